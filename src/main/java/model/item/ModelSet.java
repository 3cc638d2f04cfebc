/*
 * Pairs one item with one top-level parts object as a module. The item can be replaced later,
 * while the parts object is fixed when the set is built.
 */
package model.item;

import fenbetro.KxBaseModule;

import model.parts.TopLevelParts;

public abstract class ModelSet<T extends Item, S extends TopLevelParts> extends KxBaseModule {

	private T item;
	private S parts;


	public ModelSet(T item, S parts) {
		this.item = item;
		this.parts = parts;
	}


	public T getItem() { return this.item; }
	public void setItem(T item) { this.item = item; }
	public S getParts() { return this.parts; }
}
