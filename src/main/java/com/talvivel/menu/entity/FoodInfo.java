/*
 * Holds one recipe. The id is what ListActivity passes on as the foodId extra, name and food fill
 * a list row's two texts, and img is the picture URL given to ImageLoader. Values are set field by
 * field through setters and are never checked, so any getter may return null.
 */
package com.talvivel.menu.entity;

/**
 * 菜谱信息
 */
public class FoodInfo {
	private int id;
	private String name;
	private String food;
	private String img;
	private String url;
	private String message;
	private String keywords;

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

	public String getFood() {
		return food;
	}

	public void setFood(String food) {
		this.food = food;
	}

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}
}
