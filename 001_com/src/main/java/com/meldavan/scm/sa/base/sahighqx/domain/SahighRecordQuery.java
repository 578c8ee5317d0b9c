/*
 * Holds one HighQuery condition per column of a SahighRecord, so a query screen can filter on any
 * of them. Each condition is created eagerly with the Java type of its column and exposed through
 * a plain getter and setter pair. Most columns come as new/old pairs, so a filter can target
 * either value of each pair. getAllProperties reports the property names this query carries.
 * compareTo and getDescription return fixed values.
 */
package com.meldavan.scm.sa.base.sahighqx.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Every field is a HighQuery condition, not a raw column value. All of them start non-null, so a
 * getter returns null only after its setter has been called with null.
 */
public class SahighRecordQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Built for Long values, like every id column here. The setter replaces the whole condition
	 * object, so after it runs, changes made through a previously fetched instance no longer reach
	 * this query.
	 */
	private HighQuery recordid = new HighQuery(Long.class);
	
	/**
	 * @param recordid 要设置的 recordid
	 */
	public void setRecordid(HighQuery recordid) {
		// Stores the given instance as is; nothing checks that it was built for the same value
		// class as the default.
		this.recordid = recordid;
	}


	/**
	 * @return 获取 recordid
	 */
	public HighQuery getRecordid() {
		return recordid;
	}

	/**
	 * goodsid and customid both start as Long conditions and follow the same eager-default pattern
	 * as the other id fields.
	 */
	private HighQuery goodsid = new HighQuery(Long.class);
	private HighQuery customid = new HighQuery(Long.class);

	/**
	* @Title: getGoodsid
	* @return HighQuery
	*/
	public HighQuery getGoodsid() {
		return goodsid;
	}

	/**
	* @Title: setGoodsid
	* @param goodsid
	*/
	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	/**
	* @Title: getCustomid
	* @return HighQuery
	*/
	public HighQuery getCustomid() {
		return customid;
	}

	/**
	* @Title: setCustomid
	* @param customid
	*/
	public void setCustomid(HighQuery customid) {
		this.customid = customid;
	}

	/**
	 * First of the new/old pairs. Both sides of each pair use the same value class, so a condition
	 * written for one side can be moved to the other without changing its type.
	 */
	private HighQuery newagentid = new HighQuery(Long.class);


	/**
	 * @param newagentid 要设置的 newagentid
	 */
	public void setNewagentid(HighQuery newagentid) {
		this.newagentid = newagentid;
	}


	/**
	 * @return 获取 newagentid
	 */
	public HighQuery getNewagentid() {
		return newagentid;
	}

	/**
	 * Paired with newagentid above, with the same Long type.
	 */
	private HighQuery oldagentid = new HighQuery(Long.class);


	/**
	 * @param oldagentid 要设置的 oldagentid
	 */
	public void setOldagentid(HighQuery oldagentid) {
		this.oldagentid = oldagentid;
	}


	/**
	 * @return 获取 oldagentid
	 */
	public HighQuery getOldagentid() {
		return oldagentid;
	}

	/**
	 * Long on both sides, like the agentid pair.
	 */
	private HighQuery newbusiid = new HighQuery(Long.class);


	/**
	 * @param newbusiid 要设置的 newbusiid
	 */
	public void setNewbusiid(HighQuery newbusiid) {
		this.newbusiid = newbusiid;
	}


	/**
	 * @return 获取 newbusiid
	 */
	public HighQuery getNewbusiid() {
		return newbusiid;
	}

	private HighQuery oldbusiid = new HighQuery(Long.class);


	/**
	 * @param oldbusiid 要设置的 oldbusiid
	 */
	public void setOldbusiid(HighQuery oldbusiid) {
		this.oldbusiid = oldbusiid;
	}


	/**
	 * @return 获取 oldbusiid
	 */
	public HighQuery getOldbusiid() {
		return oldbusiid;
	}

	/**
	 * Long on both sides, matching the other id pairs.
	 */
	private HighQuery newdevelopid = new HighQuery(Long.class);


	/**
	 * @param newdevelopid 要设置的 newdevelopid
	 */
	public void setNewdevelopid(HighQuery newdevelopid) {
		this.newdevelopid = newdevelopid;
	}


	/**
	 * @return 获取 newdevelopid
	 */
	public HighQuery getNewdevelopid() {
		return newdevelopid;
	}

	private HighQuery olddevelopid = new HighQuery(Long.class);


	/**
	 * @param olddevelopid 要设置的 olddevelopid
	 */
	public void setOlddevelopid(HighQuery olddevelopid) {
		this.olddevelopid = olddevelopid;
	}


	/**
	 * @return 获取 olddevelopid
	 */
	public HighQuery getOlddevelopid() {
		return olddevelopid;
	}

	/**
	 * Long condition with no old counterpart, unlike the paired ids above it.
	 */
	private HighQuery entryid = new HighQuery(Long.class);


	/**
	 * @param entryid 要设置的 entryid
	 */
	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}


	/**
	 * @return 获取 entryid
	 */
	public HighQuery getEntryid() {
		return entryid;
	}

	/**
	 * Typed with java.util.Date rather than Long, so values supplied for it must be dates; credate
	 * below uses the same type.
	 */
	private HighQuery moddate = new HighQuery(Date.class);


	/**
	 * @param moddate 要设置的 moddate
	 */
	public void setModdate(HighQuery moddate) {
		this.moddate = moddate;
	}


	/**
	 * @return 获取 moddate
	 */
	public HighQuery getModdate() {
		return moddate;
	}

	/**
	 * Long condition, like inputmanid further down.
	 */
	private HighQuery modmanid = new HighQuery(Long.class);


	/**
	 * @param modmanid 要设置的 modmanid
	 */
	public void setModmanid(HighQuery modmanid) {
		this.modmanid = modmanid;
	}


	/**
	 * @return 获取 modmanid
	 */
	public HighQuery getModmanid() {
		return modmanid;
	}

	/**
	 * Date-typed, like moddate.
	 */
	private HighQuery credate = new HighQuery(Date.class);


	/**
	 * @param credate 要设置的 credate
	 */
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}


	/**
	 * @return 获取 credate
	 */
	public HighQuery getCredate() {
		return credate;
	}

	private HighQuery inputmanid = new HighQuery(Long.class);


	/**
	 * @param inputmanid 要设置的 inputmanid
	 */
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}


	/**
	 * @return 获取 inputmanid
	 */
	public HighQuery getInputmanid() {
		return inputmanid;
	}

	/**
	 * Long condition on a column named like the usestatus field that the services in this module
	 * compare against 0, 1 and -1.
	 */
	private HighQuery usestatus = new HighQuery(Long.class);


	/**
	 * @param usestatus 要设置的 usestatus
	 */
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}


	/**
	 * @return 获取 usestatus
	 */
	public HighQuery getUsestatus() {
		return usestatus;
	}

	/**
	 * The first String-typed condition here, so it carries text values rather than numbers or
	 * dates.
	 */
	private HighQuery memo = new HighQuery(String.class);


	/**
	 * @param memo 要设置的 memo
	 */
	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}


	/**
	 * @return 获取 memo
	 */
	public HighQuery getMemo() {
		return memo;
	}

	/**
	 * Another Long new/old pair, declared in the same style as the id pairs.
	 */
	private HighQuery newmargintype = new HighQuery(Long.class);


	/**
	 * @param newmargintype 要设置的 newmargintype
	 */
	public void setNewmargintype(HighQuery newmargintype) {
		this.newmargintype = newmargintype;
	}


	/**
	 * @return 获取 newmargintype
	 */
	public HighQuery getNewmargintype() {
		return newmargintype;
	}

	private HighQuery oldmargintype = new HighQuery(Long.class);


	/**
	 * @param oldmargintype 要设置的 oldmargintype
	 */
	public void setOldmargintype(HighQuery oldmargintype) {
		this.oldmargintype = oldmargintype;
	}


	/**
	 * @return 获取 oldmargintype
	 */
	public HighQuery getOldmargintype() {
		return oldmargintype;
	}

	/**
	 * String-typed, although the backmonth and backtype pairs that follow are Long.
	 */
	private HighQuery newbackreq = new HighQuery(String.class);


	/**
	 * @param newbackreq 要设置的 newbackreq
	 */
	public void setNewbackreq(HighQuery newbackreq) {
		this.newbackreq = newbackreq;
	}


	/**
	 * @return 获取 newbackreq
	 */
	public HighQuery getNewbackreq() {
		return newbackreq;
	}

	private HighQuery oldbackreq = new HighQuery(String.class);


	/**
	 * @param oldbackreq 要设置的 oldbackreq
	 */
	public void setOldbackreq(HighQuery oldbackreq) {
		this.oldbackreq = oldbackreq;
	}


	/**
	 * @return 获取 oldbackreq
	 */
	public HighQuery getOldbackreq() {
		return oldbackreq;
	}

	/**
	 * Long on both sides of the pair.
	 */
	private HighQuery newbackmonth = new HighQuery(Long.class);


	/**
	 * @param newbackmonth 要设置的 newbackmonth
	 */
	public void setNewbackmonth(HighQuery newbackmonth) {
		this.newbackmonth = newbackmonth;
	}


	/**
	 * @return 获取 newbackmonth
	 */
	public HighQuery getNewbackmonth() {
		return newbackmonth;
	}

	private HighQuery oldbackmonth = new HighQuery(Long.class);


	/**
	 * @param oldbackmonth 要设置的 oldbackmonth
	 */
	public void setOldbackmonth(HighQuery oldbackmonth) {
		this.oldbackmonth = oldbackmonth;
	}


	/**
	 * @return 获取 oldbackmonth
	 */
	public HighQuery getOldbackmonth() {
		return oldbackmonth;
	}

	/**
	 * Long on both sides, like backmonth.
	 */
	private HighQuery newbacktype = new HighQuery(Long.class);


	/**
	 * @param newbacktype 要设置的 newbacktype
	 */
	public void setNewbacktype(HighQuery newbacktype) {
		this.newbacktype = newbacktype;
	}


	/**
	 * @return 获取 newbacktype
	 */
	public HighQuery getNewbacktype() {
		return newbacktype;
	}

	private HighQuery oldbacktype = new HighQuery(Long.class);


	/**
	 * @param oldbacktype 要设置的 oldbacktype
	 */
	public void setOldbacktype(HighQuery oldbacktype) {
		this.oldbacktype = oldbacktype;
	}


	/**
	 * @return 获取 oldbacktype
	 */
	public HighQuery getOldbacktype() {
		return oldbacktype;
	}

	/**
	 * BigDecimal-typed. The taxe, psd, suprice and salesprice pairs that follow use the same type,
	 * so their conditions carry exact decimal values rather than floating ones.
	 */
	private HighQuery newbackprice = new HighQuery(BigDecimal.class);


	/**
	 * @param newbackprice 要设置的 newbackprice
	 */
	public void setNewbackprice(HighQuery newbackprice) {
		this.newbackprice = newbackprice;
	}


	/**
	 * @return 获取 newbackprice
	 */
	public HighQuery getNewbackprice() {
		return newbackprice;
	}

	private HighQuery oldbackprice = new HighQuery(BigDecimal.class);


	/**
	 * @param oldbackprice 要设置的 oldbackprice
	 */
	public void setOldbackprice(HighQuery oldbackprice) {
		this.oldbackprice = oldbackprice;
	}


	/**
	 * @return 获取 oldbackprice
	 */
	public HighQuery getOldbackprice() {
		return oldbackprice;
	}

	/**
	 * BigDecimal pair, like backprice.
	 */
	private HighQuery newtaxe = new HighQuery(BigDecimal.class);


	/**
	 * @param newtaxe 要设置的 newtaxe
	 */
	public void setNewtaxe(HighQuery newtaxe) {
		this.newtaxe = newtaxe;
	}


	/**
	 * @return 获取 newtaxe
	 */
	public HighQuery getNewtaxe() {
		return newtaxe;
	}

	private HighQuery oldtaxe = new HighQuery(BigDecimal.class);


	/**
	 * @param oldtaxe 要设置的 oldtaxe
	 */
	public void setOldtaxe(HighQuery oldtaxe) {
		this.oldtaxe = oldtaxe;
	}


	/**
	 * @return 获取 oldtaxe
	 */
	public HighQuery getOldtaxe() {
		return oldtaxe;
	}

	/**
	 * BigDecimal pair, like backprice.
	 */
	private HighQuery newpsd = new HighQuery(BigDecimal.class);


	/**
	 * @param newpsd 要设置的 newpsd
	 */
	public void setNewpsd(HighQuery newpsd) {
		this.newpsd = newpsd;
	}


	/**
	 * @return 获取 newpsd
	 */
	public HighQuery getNewpsd() {
		return newpsd;
	}

	private HighQuery oldpsd = new HighQuery(BigDecimal.class);


	/**
	 * @param oldpsd 要设置的 oldpsd
	 */
	public void setOldpsd(HighQuery oldpsd) {
		this.oldpsd = oldpsd;
	}


	/**
	 * @return 获取 oldpsd
	 */
	public HighQuery getOldpsd() {
		return oldpsd;
	}

	/**
	 * BigDecimal pair, like backprice.
	 */
	private HighQuery newsuprice = new HighQuery(BigDecimal.class);


	/**
	 * @param newsuprice 要设置的 newsuprice
	 */
	public void setNewsuprice(HighQuery newsuprice) {
		this.newsuprice = newsuprice;
	}


	/**
	 * @return 获取 newsuprice
	 */
	public HighQuery getNewsuprice() {
		return newsuprice;
	}

	private HighQuery oldsuprice = new HighQuery(BigDecimal.class);


	/**
	 * @param oldsuprice 要设置的 oldsuprice
	 */
	public void setOldsuprice(HighQuery oldsuprice) {
		this.oldsuprice = oldsuprice;
	}


	/**
	 * @return 获取 oldsuprice
	 */
	public HighQuery getOldsuprice() {
		return oldsuprice;
	}

	/**
	 * BigDecimal pair, like backprice.
	 */
	private HighQuery newsalesprice = new HighQuery(BigDecimal.class);


	/**
	 * @param newsalesprice 要设置的 newsalesprice
	 */
	public void setNewsalesprice(HighQuery newsalesprice) {
		this.newsalesprice = newsalesprice;
	}


	/**
	 * @return 获取 newsalesprice
	 */
	public HighQuery getNewsalesprice() {
		return newsalesprice;
	}

	private HighQuery oldsalesprice = new HighQuery(BigDecimal.class);


	/**
	 * @param oldsalesprice 要设置的 oldsalesprice
	 */
	public void setOldsalesprice(HighQuery oldsalesprice) {
		this.oldsalesprice = oldsalesprice;
	}


	/**
	 * @return 获取 oldsalesprice
	 */
	public HighQuery getOldsalesprice() {
		return oldsalesprice;
	}

	/**
	 * Long pair, back to the id-style typing.
	 */
	private HighQuery newproject = new HighQuery(Long.class);


	/**
	 * @param newproject 要设置的 newproject
	 */
	public void setNewproject(HighQuery newproject) {
		this.newproject = newproject;
	}


	/**
	 * @return 获取 newproject
	 */
	public HighQuery getNewproject() {
		return newproject;
	}

	private HighQuery oldproject = new HighQuery(Long.class);


	/**
	 * @param oldproject 要设置的 oldproject
	 */
	public void setOldproject(HighQuery oldproject) {
		this.oldproject = oldproject;
	}


	/**
	 * @return 获取 oldproject
	 */
	public HighQuery getOldproject() {
		return oldproject;
	}

	/**
	 * Long condition on dtlid, the key by which SahighDtlService looks detail rows up.
	 */
	private HighQuery dtlid = new HighQuery(Long.class);


	/**
	 * @param dtlid 要设置的 dtlid
	 */
	public void setDtlid(HighQuery dtlid) {
		this.dtlid = dtlid;
	}


	/**
	 * @return 获取 dtlid
	 */
	public HighQuery getDtlid() {
		return dtlid;
	}

	/**
	 * Returns 0 for every argument, so all instances compare as equal and any ordering built on it
	 * leaves elements in their existing relative order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * The names list new/old pairs first and ends with dtlid, goodsid, customid and recordid,
	 * which is not declaration order. A newly added HighQuery field must also be listed here to
	 * appear among the reported names.
	 */
	@Override
	public String[] getAllProperties() {
		// The list also carries wf_status, processinstanceid and eotstatus, which have no field
		// declared in this class.
		return new String[] { "newagentid", "oldagentid", "newbusiid", "oldbusiid", "newdevelopid", "olddevelopid", "entryid", "moddate", "modmanid", "credate", "inputmanid", "usestatus", "memo",
				"wf_status", "processinstanceid", "eotstatus", "newmargintype", "oldmargintype", "newbackreq", "oldbackreq", "newbackmonth", "oldbackmonth",

				  "newbacktype", "oldbacktype", "newbackprice", "oldbackprice", "newtaxe", "oldtaxe", "newpsd", "oldpsd", "newsuprice", "oldsuprice", "newsalesprice", "oldsalesprice", "newproject", "oldproject","dtlid","goodsid","customid","recordid", };
	}

	/**
	 * Always returns null, so callers that display it must handle a missing description.
	 */
	public String getDescription() {
		return null;
	}
	
}
