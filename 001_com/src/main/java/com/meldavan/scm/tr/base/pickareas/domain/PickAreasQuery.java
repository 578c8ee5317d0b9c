/*
 * Holds one HighQuery criterion per searchable pick-area field, each created with the Java type of
 * its value. getAllProperties names the criteria fields, in order, to the platform.
 */
package com.meldavan.scm.tr.base.pickareas.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class PickAreasQuery extends EOTEntity {
	
	public PickAreasQuery(){
		
	}
	
	private static final long serialVersionUID = 1L;

	private HighQuery pickareasid = new HighQuery(Long.class);

	public HighQuery getPickareasid() {
		return pickareasid;
	}

	public void setPickareasid(HighQuery pickareasid) {
		this.pickareasid = pickareasid;
	}		
	private HighQuery picktype = new HighQuery(Long.class);

	public HighQuery getPicktype() {
		return picktype;
	}

	public void setPicktype(HighQuery picktype) {
		this.picktype = picktype;
	}		
	private HighQuery goodsunitflag = new HighQuery(Long.class);

	public HighQuery getGoodsunitflag() {
		return goodsunitflag;
	}

	public void setGoodsunitflag(HighQuery goodsunitflag) {
		this.goodsunitflag = goodsunitflag;
	}
	/**
	 * The only criterion given an explicit path, "storer.storerid", which matches the storer path
	 * listed by PickAreas.
	 */
	private HighQuery storerid = new HighQuery(Long.class,"storer.storerid");

	public HighQuery getStorerid() {
		return storerid;
	}

	public void setStorerid(HighQuery storerid) {
		this.storerid = storerid;
	}

	private HighQuery credate = new HighQuery(Date.class);

	public HighQuery getCredate() {
		return credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	private HighQuery inputmanid = new HighQuery(Long.class);

	public HighQuery getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}
	private HighQuery usestatus = new HighQuery(Long.class);

	public HighQuery getUsestatus() {
		return usestatus;
	}

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}
	private HighQuery pickareasno = new HighQuery(String.class);

	public HighQuery getPickareasno() {
		return pickareasno;
	}

	public void setPickareasno(HighQuery pickareasno) {
		this.pickareasno = pickareasno;
	}
	/**
	 * Every instance compares equal to any object.
	 */
	@Override
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * inputmanid has a criterion field but is not in this list.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "picktype", "goodsunitflag","storerid", "credate","usestatus","pickareasno","pickareasid"};
	}

	@Override
	public String getDescription() {
		return null;
	}

}
