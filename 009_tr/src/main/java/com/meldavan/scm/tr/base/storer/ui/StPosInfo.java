/*
 * Serializable holder for the storage position rule entered in FillInvoiceInformationDialog, which
 * StPosTableForm.messSetPos reads from the dialog and puts into its request map as the "stPosInfo"
 * parameter. Every value except the PosType is kept as a raw string, so parsing and range checks
 * fall to whatever code reads them.
 */
package com.meldavan.scm.tr.base.storer.ui;

import com.meldavan.scm.tr.base.postype.domain.PosType;

import java.io.Serializable;

public class StPosInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String prefix;

	private String suffix;

	/**
	 * Four pairs of fields, one per letter h, v, z and w, each with an s and an e variant; nothing
	 * here ties a pair together, so any two strings are stored as entered.
	 */
	private String hpoints;
	private String hpointe;
	private String vpoints;
	private String vpointe;
	private String zpoints;
	private String zpointe;
	private String wpoints;
	private String wpointe;

	/**
	 * Quantities stay strings as well, so an empty or non-numeric entry is kept here rather than
	 * rejected.
	 */
	private String goodsqty;

	private String lotqty;

	/**
	 * The same PosType type that PosTypeComboBoxItem offers in a combo box.
	 */
	private PosType postype;

	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public String getSuffix() {
		return suffix;
	}

	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}

	public String getHpoints() {
		return hpoints;
	}

	public void setHpoints(String hpoints) {
		this.hpoints = hpoints;
	}

	public String getHpointe() {
		return hpointe;
	}

	public void setHpointe(String hpointe) {
		this.hpointe = hpointe;
	}

	public String getVpoints() {
		return vpoints;
	}

	public void setVpoints(String vpoints) {
		this.vpoints = vpoints;
	}

	public String getVpointe() {
		return vpointe;
	}

	public void setVpointe(String vpointe) {
		this.vpointe = vpointe;
	}

	public String getZpoints() {
		return zpoints;
	}

	public void setZpoints(String zpoints) {
		this.zpoints = zpoints;
	}

	public String getZpointe() {
		return zpointe;
	}

	public void setZpointe(String zpointe) {
		this.zpointe = zpointe;
	}

	public String getWpoints() {
		return wpoints;
	}

	public void setWpoints(String wpoints) {
		this.wpoints = wpoints;
	}

	public String getWpointe() {
		return wpointe;
	}

	public void setWpointe(String wpointe) {
		this.wpointe = wpointe;
	}

	public String getGoodsqty() {
		return goodsqty;
	}

	public void setGoodsqty(String goodsqty) {
		this.goodsqty = goodsqty;
	}

	public String getLotqty() {
		return lotqty;
	}

	public void setLotqty(String lotqty) {
		this.lotqty = lotqty;
	}

	public PosType getPostype() {
		return postype;
	}

	public void setPostype(PosType postype) {
		this.postype = postype;
	}

	
}
