/*
 * Holds query criteria for KeyGoodsConser records, with one HighQuery per searchable field, each
 * built with the Java type of its value. goodsid and inputmanid carry a second argument, the
 * nested paths goods.goodsid and inputMan.employeeId, which match entries in
 * KeyGoodsConser.getAllProperties rather than the entity's own id columns. Every field is created
 * non-null, so a fresh instance can be read without null checks until a setter replaces one.
 */
package com.meldavan.scm.gsp.base.keygoodsconser.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class KeyGoodsConserQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Typed Long to match KeyGoodsConser.seqid.
	 */
	private HighQuery  seqid = new HighQuery(Long.class);

	/**
	 * The path points through the goods object, not at the goodsid column.
	 */
	private HighQuery  goodsid = new HighQuery(Long.class, "goods.goodsid");

	private HighQuery  validondate = new HighQuery(Date.class);

	private HighQuery  validenddate = new HighQuery(Date.class);

	private HighQuery  inputmanid = new HighQuery(Long.class, "inputMan.employeeId");

	private HighQuery  credate = new HighQuery(Date.class);

	private HighQuery  keyconservetype = new HighQuery(Long.class);

	public int compareTo(Object arg0) {
		return 0;
	}

	/**
	 * Lists the criteria by their field names, not by the nested paths passed to the HighQuery
	 * constructors; memo has no criterion here.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "goodsid", "validondate", "validenddate", "inputmanid", "credate", "keyconservetype",
				"seqid" };
	}

	public HighQuery getSeqid() {
		return seqid;
	}

	public void setSeqid(HighQuery seqid) {
		this.seqid = seqid;
	}

	public HighQuery getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	public HighQuery getValidondate() {
		return validondate;
	}

	public void setValidondate(HighQuery validondate) {
		this.validondate = validondate;
	}

	public HighQuery getValidenddate() {
		return validenddate;
	}

	public void setValidenddate(HighQuery validenddate) {
		this.validenddate = validenddate;
	}

	public HighQuery getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	public HighQuery getCredate() {
		return credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getKeyconservetype() {
		return keyconservetype;
	}

	public void setKeyconservetype(HighQuery keyconservetype) {
		this.keyconservetype = keyconservetype;
	}

	public String getDescription() {
		return null;
	}

}
