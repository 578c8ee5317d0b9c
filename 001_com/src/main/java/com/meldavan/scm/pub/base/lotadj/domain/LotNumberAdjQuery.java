/*
 * Holds one HighQuery search condition per LotNumberAdj column. Each condition is created with the
 * Java type of its column (Long, String or java.util.Date), so it is typed like the value it
 * filters. Every field is initialized when the object is built, so a getter returns a usable
 * HighQuery unless a setter was given null. The field names match the entity's property names, and
 * getAllProperties lists them. The entity's reason column and its transient goods, lotNumber and
 * modifyMan objects have no condition here.
 */
package com.meldavan.scm.pub.base.lotadj.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class LotNumberAdjQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;

	// Fields

	private HighQuery modifyid= new HighQuery(Long.class);

	/**
	 * Replacing the condition discards the default one created at construction; passing null
	 * leaves getModifyid returning null.
	 */
	public void setModifyid(HighQuery modifyid) {
		this.modifyid= modifyid;
	}

	public HighQuery getModifyid() {
		return this.modifyid;
	}
	
	
	/**
	 * Long-typed like the GOODSID column; unlike the entity's getAllProperties, this class lists
	 * goodsid.
	 */
	private HighQuery goodsid= new HighQuery(Long.class);

	public void setGoodsid(HighQuery goodsid) {
		this.goodsid= goodsid;
	}

	public HighQuery getGoodsid() {
		return this.goodsid;
	}
	/**
	 * Filters the stored LOTID value; nothing here filters on the entity's transient lotNumber
	 * object.
	 */
	private HighQuery lotid= new HighQuery(Long.class);

	public void setLotid(HighQuery lotid) {
		this.lotid= lotid;
	}

	public HighQuery getLotid() {
		return this.lotid;
	}
	private HighQuery killlotno= new HighQuery(String.class);

	public void setKilllotno(HighQuery killlotno) {
		this.killlotno= killlotno;
	}

	public HighQuery getKilllotno() {
		return this.killlotno;
	}
	/**
	 * Typed as java.util.Date to match VALIDDATE; proddate, tovaliddate, toproddate, expdate and
	 * modifydate follow the same rule.
	 */
	private HighQuery validdate= new HighQuery(Date.class);

	public void setValiddate(HighQuery validdate) {
		this.validdate= validdate;
	}

	public HighQuery getValiddate() {
		return this.validdate;
	}
	private HighQuery proddate= new HighQuery(Date.class);

	public void setProddate(HighQuery proddate) {
		this.proddate= proddate;
	}

	public HighQuery getProddate() {
		return this.proddate;
	}
	private HighQuery approvedocno= new HighQuery(String.class);

	public void setApprovedocno(HighQuery approvedocno) {
		this.approvedocno= approvedocno;
	}

	public HighQuery getApprovedocno() {
		return this.approvedocno;
	}
	private HighQuery registno= new HighQuery(String.class);

	public void setRegistno(HighQuery registno) {
		this.registno= registno;
	}

	public HighQuery getRegistno() {
		return this.registno;
	}
	private HighQuery tokilllotno= new HighQuery(String.class);

	public void setTokilllotno(HighQuery tokilllotno) {
		this.tokilllotno= tokilllotno;
	}

	public HighQuery getTokilllotno() {
		return this.tokilllotno;
	}
	private HighQuery tovaliddate= new HighQuery(Date.class);

	public void setTovaliddate(HighQuery tovaliddate) {
		this.tovaliddate= tovaliddate;
	}

	public HighQuery getTovaliddate() {
		return this.tovaliddate;
	}
	private HighQuery toproddate= new HighQuery(Date.class);

	public void setToproddate(HighQuery toproddate) {
		this.toproddate= toproddate;
	}

	public HighQuery getToproddate() {
		return this.toproddate;
	}
	private HighQuery toapprovedocno= new HighQuery(String.class);

	public void setToapprovedocno(HighQuery toapprovedocno) {
		this.toapprovedocno= toapprovedocno;
	}

	public HighQuery getToapprovedocno() {
		return this.toapprovedocno;
	}
	private HighQuery toregistno= new HighQuery(String.class);

	public void setToregistno(HighQuery toregistno) {
		this.toregistno= toregistno;
	}

	public HighQuery getToregistno() {
		return this.toregistno;
	}
	/**
	 * Long-typed to match the entity's Long usestatus; changing one type without the other makes
	 * the condition's type differ from the column's.
	 */
	private HighQuery usestatus= new HighQuery(Long.class);

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus= usestatus;
	}

	public HighQuery getUsestatus() {
		return this.usestatus;
	}
	private HighQuery expflag= new HighQuery(Long.class);

	public void setExpflag(HighQuery expflag) {
		this.expflag= expflag;
	}

	public HighQuery getExpflag() {
		return this.expflag;
	}
	private HighQuery expdate= new HighQuery(Date.class);

	public void setExpdate(HighQuery expdate) {
		this.expdate= expdate;
	}

	public HighQuery getExpdate() {
		return this.expdate;
	}
	private HighQuery expfilename= new HighQuery(String.class);

	public void setExpfilename(HighQuery expfilename) {
		this.expfilename= expfilename;
	}

	public HighQuery getExpfilename() {
		return this.expfilename;
	}
	private HighQuery memo= new HighQuery(String.class);

	public void setMemo(HighQuery memo) {
		this.memo= memo;
	}

	public HighQuery getMemo() {
		return this.memo;
	}
	private HighQuery tolotno= new HighQuery(String.class);

	public void setTolotno(HighQuery tolotno) {
		this.tolotno= tolotno;
	}

	public HighQuery getTolotno() {
		return this.tolotno;
	}

	/**
	 * String-typed like the entity's LOTNO column; the TOLOTNO condition above is kept separate,
	 * so each side of the pair is filtered on its own.
	 */
	private HighQuery lotno= new HighQuery(String.class);

	public void setLotno(HighQuery lotno) {
		this.lotno= lotno;
	}

	public HighQuery getLotno() {
		return this.lotno;
	}
	private HighQuery modifydate= new HighQuery(Date.class);

	public void setModifydate(HighQuery modifydate) {
		this.modifydate= modifydate;
	}

	public HighQuery getModifydate() {
		return this.modifydate;
	}
	/**
	 * Long-typed to match MODIFYMANID; nothing here filters on the entity's transient modifyMan.
	 */
	private HighQuery modifymanid= new HighQuery(Long.class);

	public void setModifymanid(HighQuery modifymanid) {
		this.modifymanid= modifymanid;
	}

	public HighQuery getModifymanid() {
		return this.modifymanid;
	}
	private HighQuery prodlicenseno= new HighQuery(String.class);

	public void setProdlicenseno(HighQuery prodlicenseno) {
		this.prodlicenseno= prodlicenseno;
	}

	public HighQuery getProdlicenseno() {
		return this.prodlicenseno;
	}
	private HighQuery toprodlicenseno= new HighQuery(String.class);

	public void setToprodlicenseno(HighQuery toprodlicenseno) {
		this.toprodlicenseno= toprodlicenseno;
	}

	public HighQuery getToprodlicenseno() {
		return this.toprodlicenseno;
	}
	private HighQuery toerpflag= new HighQuery(Long.class);

	public void setToerpflag(HighQuery toerpflag) {
		this.toerpflag= toerpflag;
	}

	public HighQuery getToerpflag() {
		return this.toerpflag;
	}
	private HighQuery checkcode= new HighQuery(String.class);

	public void setCheckcode(HighQuery checkcode) {
		this.checkcode= checkcode;
	}

	public HighQuery getCheckcode() {
		return this.checkcode;
	}
	private HighQuery tocheckcode= new HighQuery(String.class);

	public void setTocheckcode(HighQuery tocheckcode) {
		this.tocheckcode= tocheckcode;
	}

	public HighQuery getTocheckcode() {
		return this.tocheckcode;
	}
	/**
	 * The last condition field; every column mapped on the entity except REASON has exactly one
	 * HighQuery here.
	 */
	private HighQuery wmsmodifyid= new HighQuery(Long.class);

	public void setWmsmodifyid(HighQuery wmsmodifyid) {
		this.wmsmodifyid= wmsmodifyid;
	}

	public HighQuery getWmsmodifyid() {
		return this.wmsmodifyid;
	}

	public int compareTo(Object o) {
		// Returns 0 for every argument, so all query objects compare as equal.
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Lists eotstatus, wf_status and processinstanceid, though this class declares no
		// HighQuery field for them, and leaves out reason because no reason condition exists.
		return new String[] { "goodsid",  "lotid", "killlotno", "validdate", "proddate", "approvedocno", "registno",
				"tokilllotno", "tovaliddate",
				"toproddate", "toapprovedocno", "toregistno", "usestatus", "expflag", "expdate", "expfilename", "memo",
				"tolotno", "lotno", "modifydate", "modifymanid", "prodlicenseno", "toprodlicenseno", "eotstatus",
				"wf_status", "processinstanceid", "toerpflag", "checkcode", "tocheckcode", "wmsmodifyid", "modifyid" };
	}

	public String getDescription() {
		// Returns null rather than a text description.
		return null;
	}

}
