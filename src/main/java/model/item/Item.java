/*
 * Holds a used flag and three parallel per-index color arrays: one for changed marks, one for
 * color groups and one for color codes. setColor writes a code and marks its index as changed only
 * when the code really differs, and setColorChanged sets or clears every mark at once. The arrays
 * exist only after the count constructor; with the no-argument constructor they stay null and the
 * color methods do nothing. Here getIndexColor always returns white, and setAxis and setFL ignore
 * their input.
 */
package model.item;

import java.awt.Color;

public class Item {

	private boolean used = false;	// 初期値は未使用のfalse


	//	===========================
	//	色変更の内容
	//	===========================
	// 変更されたかを管理
	protected boolean[] color_states;
	// 変更されうる色のグループ
	protected int[] color_group;
	// 変更された色の情報
	protected int[] color_code;

	public Item() {
	}

	/**
	 * All three arrays get the same length, so one index means the same slot in each.
	 */
	public Item(int count) {
		this();

		color_states = new boolean[count];
		color_code = new int[count];
		color_group = new int[count];
	}

	/**
	 * 使用フラグの取得
	 * @return 使用フラグ
	 */
	public boolean isUsed() { return used; }
	/**
	 * 使用フラグの設定
	 */
	public void setUsed(boolean b) {
		used = b;
	}

	public int[] getColorGroup() {
		return color_group;
	}

	public boolean[] getColorState() {
		return color_states;
	}

	public void setColorChanged(boolean changed) {
		if (color_states != null) {
			for (int i = 0; i < color_states.length; i++) {
				color_states[i] = changed;
			}
		}
	}

	/**
	 * index must lie in 0..count-1. Writing code 5 at an index that already holds 5 leaves its
	 * changed mark as it was.
	 */
	protected void setColor(int index, int code) {
		if (color_code != null) {
			if (color_code[index] != code) {
				color_states[index] = true;
				color_code[index] = code;
			}
		}
	}

	public Color getIndexColor(int index) {
		return Color.WHITE;
	}

	public void setAxis(float x, float y, float z) {
	}

	public void setFL(float fl) {
	}
}
