/*
 * Bundles the minimum, option, kikaku and default size modules, and saves or loads each one as a
 * child module through the shared module reference.
 */
package fenbetro.shape;

import com.kt.util.tree.ObjectFolder;

import fenbetro.KxBaseModule;
import fenbetro.KxModuleReferenceGeneric;

public class KxSizeSet extends KxBaseModule {
	private KxSizeMinimum	minimum;
	private KxSizeOption	option;
	private KxSizeKikaku	kikaku;
	private KxSizeDefault	defaultSize;
	public KxSizeSet() {
		super();
	}
	/**
	 * The getters widen each field to KxDimension while the setters accept only the specific
	 * subtype, so a caller that needs subtype members must cast.
	 */
	public KxDimension getDefaultSize() {
		return defaultSize;
	}

	public KxDimension getKikaku() {
		return kikaku;
	}

	public KxDimension getMinimum() {
		return minimum;
	}

	public KxDimension getOption() {
		return option;
	}

	public void setDefaultSize(KxSizeDefault defaultSize) {
		this.defaultSize = defaultSize;
	}

	public void setKikaku(KxSizeKikaku kikaku) {
		this.kikaku = kikaku;
	}

	public void setMinimum(KxSizeMinimum minimum) {
		this.minimum = minimum;
	}

	public void setOption(KxSizeOption option) {
		this.option = option;
	}

	/**
	 * Children are written in the order default, kikaku, minimum, option, while load looks each
	 * one up by class in a different order.
	 */
	public void save(com.kt.util.tree.ObjectFolder folder) {
		KxModuleReferenceGeneric reference = KxModuleReferenceGeneric.getInstance();
		saveChild(folder, defaultSize, reference);

		saveChild(folder, kikaku, reference);

		saveChild(folder, minimum, reference);

		saveChild(folder, option, reference);
	}
	/**
	 * Each field is replaced by whatever loadChild returns for its class.
	 */
	public void load(com.kt.util.tree.ObjectFolder folder) {
		KxModuleReferenceGeneric reference = KxModuleReferenceGeneric.getInstance();
		this.setMinimum((KxSizeMinimum)loadChild(folder, KxSizeMinimum.class, reference));
		this.setOption((KxSizeOption)loadChild(folder, KxSizeOption.class, reference));
		this.setKikaku((KxSizeKikaku)loadChild(folder, KxSizeKikaku.class, reference));
		this.setDefaultSize((KxSizeDefault)loadChild(folder, KxSizeDefault.class, reference));

	}
}
