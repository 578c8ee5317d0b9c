/*
 * One column of a table as the code generators read it from the Oracle dictionary
 * (user_tab_columns): name, type, length, precision, scale and nullability, plus the Java type a
 * generated entity field gets for it. Two columns are equal when their names match, ignoring case.
 */
package com.meldavan.scm.pub.util.codeutil;

public class DBColumn {
	private String column_name;
	private String data_type;
	private int data_length;
	private int data_precision;
	private int data_scale;
	private String nullable;

	public DBColumn() {
	}

	public DBColumn(String column_name, String data_type, int data_length, int data_precision, int data_scale,
			String nullable) {
		this.column_name = column_name;
		this.data_type = data_type;
		this.data_length = data_length;
		this.data_precision = data_precision;
		this.data_scale = data_scale;
		this.nullable = nullable;
	}

	/**
	 * Java type of a field for this column: Long for a NUMBER without scale, BigDecimal for one with
	 * scale, Date for DATE and TIMESTAMP, String otherwise.
	 */
	public String getDBType() {
		String type = data_type == null ? "" : data_type.toUpperCase();
		if (type.equals("NUMBER") || type.equals("INTEGER") || type.equals("FLOAT")) {
			return data_scale > 0 ? "BigDecimal" : "Long";
		}
		if (type.equals("DATE") || type.startsWith("TIMESTAMP")) {
			return "Date";
		}
		return "String";
	}

	public boolean equals(DBColumn other) {
		return other != null && column_name != null && column_name.equalsIgnoreCase(other.getColumn_name());
	}

	public String getColumn_name() {
		return column_name;
	}

	public void setColumn_name(String column_name) {
		this.column_name = column_name;
	}

	public String getData_type() {
		return data_type;
	}

	public void setData_type(String data_type) {
		this.data_type = data_type;
	}

	public int getData_length() {
		return data_length;
	}

	public int getData_precision() {
		return data_precision;
	}

	public void setData_precision(int data_precision) {
		this.data_precision = data_precision;
	}

	public int getData_scale() {
		return data_scale;
	}

	public void setData_scale(int data_scale) {
		this.data_scale = data_scale;
	}

	public String getNullable() {
		return nullable;
	}

	public void setNullable(String nullable) {
		this.nullable = nullable;
	}
}
