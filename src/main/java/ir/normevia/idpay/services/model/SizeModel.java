/*
 * Plain value object pairing a size with either a text name or a numeric name id, with value-based
 * equality so instances can be compared or used as hash keys.
 */
package ir.normevia.idpay.services.model;

import java.util.Objects;

public class SizeModel {

	private String name;

	private Integer nameId;

	private Integer size;

	public String getName() {
		return name;
	}

	public Integer getNameId() {
		return nameId;
	}

	public Integer getSize() {
		return size;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNameId(Integer nameId) {
		this.nameId = nameId;
	}

	public void setSize(Integer size) {
		this.size = size;
	}

	public SizeModel(String name, Integer size) {
		this.name = name;
		this.size = size;
	}

	/**
	 * Overloads the (String, Integer) constructor by first argument type, so a call with a bare
	 * null first argument is ambiguous and needs a cast to pick one.
	 */
	public SizeModel(Integer nameId, Integer size) {
		this.nameId = nameId;
		this.size = size;
	}

	public SizeModel() {
	}

	@Override
	public String toString() {
		return "SizeModel{" +
				"name='" + name + '\'' +
				", nameId=" + nameId +
				", size=" + size +
				'}';
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		SizeModel sizeModel = (SizeModel) o;
		return Objects.equals(name, sizeModel.name) &&
				   Objects.equals(nameId, sizeModel.nameId) &&
				   Objects.equals(size, sizeModel.size);
	}

	@Override
	public int hashCode() {
		// Hashes the same three fields equals compares, so equal objects get equal hashes.
		return Objects.hash(name, nameId, size);
	}
}
