/*
 * One recipe category. The name labels its grid cell, and imageId must be a valid index into
 * GridAdapter's IMAGES (0..22), which decides the cell picture.
 */
package com.talvivel.menu.entity;

/**
 * 菜谱分类
 */
public class FoodType {
	private int id;
	private String name;
	// 分类在列表中的位置，对应图片type01..type23
	private int imageId;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getImageId() {
		return imageId;
	}

	public void setImageId(int imageId) {
		this.imageId = imageId;
	}
}
