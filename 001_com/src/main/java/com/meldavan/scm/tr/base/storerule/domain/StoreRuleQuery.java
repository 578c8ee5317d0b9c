/*
 * Search criteria for putaway rules: one HighQuery for each StoreRule field, each built with the
 * Java type of the value it matches. Every criterion is created with the object, so getters return
 * null only after a setter is given null.
 */
package com.meldavan.scm.tr.base.storerule.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class StoreRuleQuery extends EOTEntity{
	private static final long serialVersionUID = 1L;
	
	private HighQuery ruleid=new HighQuery(Long.class);
	
	public HighQuery getRuleid() {
		return ruleid;
	}

	public void setRuleid(HighQuery ruleid) {
		this.ruleid = ruleid;
	}
	/*产品类别的ID集*/
	private HighQuery class_idset=new HighQuery(String.class);	
	/*拣货方式*/
	private HighQuery  pickrate_idset=new HighQuery(String.class);
	/*货品状态*/
	private HighQuery goodsstatus_idset=new HighQuery(String.class);
	/*存储层数：0：按货品类别；1：按拣货方式；2：按货品状态*/
	private HighQuery storelevel=new HighQuery(Long.class);
	/*产品类别的ID集的中文显示*/
	private HighQuery class_sets=new HighQuery(String.class);
    /*拣货方式中文显示*/
	private HighQuery pickrate_sets=new HighQuery(String.class);
	/*货品状态中文显示*/
	private HighQuery goodsstatus_sets=new HighQuery(String.class);
	
	public HighQuery getClass_idset() {
		return class_idset;
	}
	public void setClass_idset(HighQuery class_idset) {
		this.class_idset = class_idset;
	}
	public HighQuery getPickrate_idset() {
		return pickrate_idset;
	}
	public void setPickrate_idset(HighQuery pickrate_idset) {
		this.pickrate_idset = pickrate_idset;
	}
	public HighQuery getGoodsstatus_idset() {
		return goodsstatus_idset;
	}
	public void setGoodsstatus_idset(HighQuery goodsstatus_idset) {
		this.goodsstatus_idset = goodsstatus_idset;
	}
	public HighQuery getStorelevel() {
		return storelevel;
	}
	public void setStorelevel(HighQuery storelevel) {
		this.storelevel = storelevel;
	}
	public HighQuery getClass_sets() {
		return class_sets;
	}
	public void setClass_sets(HighQuery class_sets) {
		this.class_sets = class_sets;
	}
	public HighQuery getPickrate_sets() {
		return pickrate_sets;
	}
	public void setPickrate_sets(HighQuery pickrate_sets) {
		this.pickrate_sets = pickrate_sets;
	}
	public HighQuery getGoodsstatus_sets() {
		return goodsstatus_sets;
	}
	public void setGoodsstatus_sets(HighQuery goodsstatus_sets) {
		this.goodsstatus_sets = goodsstatus_sets;
	}

	/**
	 * Built with a second argument, the storer.storerid path that StoreRule lists, instead of a
	 * bare field name.
	 */
	private HighQuery storerid=new HighQuery(Long.class,"storer.storerid");

	public HighQuery getStorerid() {
		return storerid;
	}

	public void setStorerid(HighQuery storerid) {
		this.storerid = storerid;
	}
	
    
   

	/**
	 * Always 0, so no query object orders before another.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Lists seven of the criteria; pickrate_idset and goodsstatus_idset have fields and accessors
	 * but are not named here.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{
				"class_idset",
				"storelevel",
				"class_sets",
				"pickrate_sets",
				"goodsstatus_sets",
				"storerid",
				"ruleid",
				};
	}

	public String getDescription() {
		return null;
	}

	
}
