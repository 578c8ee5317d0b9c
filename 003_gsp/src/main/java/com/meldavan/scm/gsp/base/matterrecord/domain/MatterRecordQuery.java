/*
 * Holds the filter criteria for searching matter records. Every searchable column is a HighQuery
 * built with the Java type its value must have (Long, String, Date or BigDecimal). A few also
 * carry a dotted path such as "lotNumber.lotid" that reaches a property through an associated
 * object. A caller takes a field through its getter, fills in that HighQuery and passes the whole
 * object on; the getters return the stored instances themselves, so changes made through them land
 * in this query. getAllProperties supplies a fixed subset of the field names, and the compareTo
 * and getDescription overrides meet the EOTEntity contract with constant results.
 */
package com.meldavan.scm.gsp.base.matterrecord.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Every criterion is created when the object is constructed, so a fresh query can be read and
 * filled in through its getters without null checks. Only a setter called with null leaves the
 * matching getter returning null.
 */
public class MatterRecordQuery extends EOTEntity{

	
	/**
	 * Set explicitly so that the serialization identity stays the same when members are added or
	 * removed.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 验收记录id
	 */
	private HighQuery  checkid=new HighQuery(Long.class);
	
	/**
	 * 验收单号
	 */
	private HighQuery  checkdocno=new HighQuery(String.class);
	/**
	 * 货物
	 */
	private HighQuery  goodsid=new HighQuery(Long.class);
	
	/**
	 * Built like the other id criteria here, with only the value type Long and no property path.
	 */
	private HighQuery  qucheckid=new HighQuery(Long.class);
	/**
	 * 日期
	 */
	private HighQuery  credate=new HighQuery(Date.class);
	/**
	 * 客户
	 */
	private HighQuery  companyid=new HighQuery(Long.class);
	/**
	 * 到货日期
	 */
	private HighQuery  arrivedate=new HighQuery(Date.class);
	/**
	 * 货物数量
	 */
	private HighQuery  goodsqty=new HighQuery(BigDecimal.class);
	/**
	 * 单位
	 */
	private HighQuery  goodsunit=new HighQuery(String.class);
	/**
	 * 批次号
	 */
	private HighQuery  lotid=new HighQuery(Long.class, "lotNumber.lotid");
	/**
	 * 认证标记
	 */
	private HighQuery  certifiedflag=new HighQuery(Long.class);
	/**
	 * 白点数量
	 */
	private HighQuery  whiteqty=new HighQuery(BigDecimal.class);
	/**
	 * 大白点数量
	 */
	private HighQuery  bigwhiteqty=new HighQuery(BigDecimal.class);
	/**
	 * 杂质数量
	 */
	private HighQuery  impurityqty=new HighQuery(BigDecimal.class);
	/**
	 * 验收比例
	 */
	private HighQuery  checkrate=new HighQuery(BigDecimal.class);
	/**
	 * 货物状态
	 */
	private HighQuery  goodsstatusid=new HighQuery(Long.class);
	/**
	 * 质检员
	 */
	private HighQuery  checkmanid=new HighQuery(Long.class, "checkMan.employeeId");
	/**
	 * 库位
	 */
	private HighQuery  posid=new HighQuery(Long.class);
	/**
	 * 来源表
	 */
	private HighQuery  sourcetable=new HighQuery(Long.class);
	/**
	 * 来源id
	 */
	private HighQuery  sourceid=new HighQuery(BigDecimal.class);
	/**
	 * 验收结论
	 */
	private HighQuery  checkconclusion=new HighQuery(Long.class);
	/**
	 * 拒收标记
	 */
	private HighQuery  refuseflag=new HighQuery(Long.class);
	/**
	 * 打印编号
	 */
	private HighQuery  printno=new HighQuery(String.class);
	/**
	 * 摘要
	 */
	private HighQuery  memo=new HighQuery(String.class);
	/**
	 * 大白点
	 */
	private HighQuery  bigwhite=new HighQuery(BigDecimal.class);
	/**
	 * 玻纤数量
	 */
	private HighQuery  glassqty=new HighQuery(BigDecimal.class);
	/**
	 * 纤维丝数量
	 */
	private HighQuery  fibreqty=new HighQuery(BigDecimal.class);
	/**
	 * 其他不良
	 */
	private HighQuery  otherqty=new HighQuery(BigDecimal.class);
	/**
	 * 不合格数量
	 */
	private HighQuery  unqualifiedqty=new HighQuery(BigDecimal.class);
	/**
	 * 验收结果
	 */
	private HighQuery  checkresult=new HighQuery(Long.class);
	/**
	 * 处理结果
	 */
	private HighQuery  dealresult=new HighQuery(Long.class);
	/**
	 * 光源
	 */
	private HighQuery  lightsource=new HighQuery(Long.class);
	/**
	 * 底色
	 */
	private HighQuery  backcolor=new HighQuery(Long.class);
	/**
	 * 时限
	 */
	private HighQuery  timelimit=new HighQuery(Long.class);
	/**
	 * 货物数量
	 */
	private HighQuery  goodsqty2=new HighQuery(BigDecimal.class);
	/**
	 * 玻纤数量
	 */
	private HighQuery  glassqty2=new HighQuery(BigDecimal.class);
	/**
	 * 纤维丝数量
	 */
	private HighQuery  fibreqty2=new HighQuery(BigDecimal.class);
	/**
	 * 白点数量
	 */
	private HighQuery  whiteqty2=new HighQuery(BigDecimal.class);
	/**
	 * 大白点
	 */
	private HighQuery  bigwhite2=new HighQuery(BigDecimal.class);
	/**
	 * 其他
	 */
	private HighQuery  otherqty2=new HighQuery(BigDecimal.class);
	/**
	 * 不合格数量
	 */
	private HighQuery  unqualifiedqty2=new HighQuery(BigDecimal.class);
	/**
	 * 使用单位
	 */
	private HighQuery  goodsuseunit=new HighQuery(String.class);
	/**
	 * 实收数量
	 */
	private HighQuery  getgoodsqty=new HighQuery(BigDecimal.class);
	/**
	 * 复检人
	 */
	private HighQuery  recheckmanid=new HighQuery(Long.class, "recheckMan.employeeId");
	/**
	 * 打印次数
	 */
	private HighQuery  printline=new HighQuery(Long.class);
	/**
	 * 金属数量
	 */
	private HighQuery  metalqty=new HighQuery(BigDecimal.class);
	/**
	 * 金属数量
	 */
	private HighQuery  metalqty2=new HighQuery(BigDecimal.class);
	/**
	 * 验收日期
	 */
	private HighQuery  checkdate=new HighQuery(Date.class);
	/**
	 * 录入人
	 */
	private HighQuery  inputmanid=new HighQuery(Long.class, "inputMan.employeeId");
	/**
	 * 货主
	 */
	private HighQuery  goodsownerid=new HighQuery(Long.class);
	/**
	 * 应收数量
	 */
	private HighQuery  getqty=new HighQuery(BigDecimal.class);
	/**
	 * 不合格数量
	 */
	private HighQuery  unqualqty=new HighQuery(BigDecimal.class);
	/**
	 * 应收数量
	 */
	private HighQuery  getqty2=new HighQuery(BigDecimal.class);
	/**
	 * 不合格数量
	 */
	private HighQuery  unqualqty2=new HighQuery(BigDecimal.class);
	/**
	 * 不合格率
	 */
	private HighQuery  unqualrate=new HighQuery(BigDecimal.class);
	/**
	 * 出入库标记
	 */
	private HighQuery  inoutflag=new HighQuery(Long.class);
	/**
	 * 订单细目
	 */
	private HighQuery  orderdtlid=new HighQuery(Long.class);
	
	/**
	 * Like lotid, checkmanid, recheckmanid and inputmanid, this criterion carries a dotted path,
	 * here into entry. It is the only path-mapped field that getAllProperties does not list.
	 */
	private HighQuery  entryid=new HighQuery(Long.class,"entry.entryid");

	/**
	 * Getters hand back the stored HighQuery itself, not a copy, so setting a value on the
	 * returned object changes this query directly.
	 */
	public HighQuery getCheckid() {
		return checkid;
	}

	/**
	 * Setters replace the whole criterion, including the value type and any property path it was
	 * built with. A HighQuery made with a different type or path changes what the field filters
	 * on, and null makes the getter return null.
	 */
	public void setCheckid(HighQuery checkid) {
		this.checkid = checkid;
	}

	public HighQuery getCheckdocno() {
		return checkdocno;
	}

	public void setCheckdocno(HighQuery checkdocno) {
		this.checkdocno = checkdocno;
	}

	public HighQuery getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	public HighQuery getQucheckid() {
		return qucheckid;
	}

	public void setQucheckid(HighQuery qucheckid) {
		this.qucheckid = qucheckid;
	}

	public HighQuery getCredate() {
		return credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getCompanyid() {
		return companyid;
	}

	public void setCompanyid(HighQuery companyid) {
		this.companyid = companyid;
	}

	public HighQuery getArrivedate() {
		return arrivedate;
	}

	public void setArrivedate(HighQuery arrivedate) {
		this.arrivedate = arrivedate;
	}

	public HighQuery getGoodsqty() {
		return goodsqty;
	}

	public void setGoodsqty(HighQuery goodsqty) {
		this.goodsqty = goodsqty;
	}

	public HighQuery getGoodsunit() {
		return goodsunit;
	}

	public void setGoodsunit(HighQuery goodsunit) {
		this.goodsunit = goodsunit;
	}

	/**
	 * The lot criterion is Long-typed, and its path leads through lotNumber to lotid.
	 */
	public HighQuery getLotid() {
		return lotid;
	}

	/**
	 * The stored object's own path is the one kept, so a replacement must carry "lotNumber.lotid"
	 * for this criterion to keep pointing through lotNumber.
	 */
	public void setLotid(HighQuery lotid) {
		this.lotid = lotid;
	}

	public HighQuery getCertifiedflag() {
		return certifiedflag;
	}

	public void setCertifiedflag(HighQuery certifiedflag) {
		this.certifiedflag = certifiedflag;
	}

	public HighQuery getWhiteqty() {
		return whiteqty;
	}

	public void setWhiteqty(HighQuery whiteqty) {
		this.whiteqty = whiteqty;
	}

	public HighQuery getBigwhiteqty() {
		return bigwhiteqty;
	}

	public void setBigwhiteqty(HighQuery bigwhiteqty) {
		this.bigwhiteqty = bigwhiteqty;
	}

	public HighQuery getImpurityqty() {
		return impurityqty;
	}

	public void setImpurityqty(HighQuery impurityqty) {
		this.impurityqty = impurityqty;
	}

	public HighQuery getCheckrate() {
		return checkrate;
	}

	public void setCheckrate(HighQuery checkrate) {
		this.checkrate = checkrate;
	}

	public HighQuery getGoodsstatusid() {
		return goodsstatusid;
	}

	public void setGoodsstatusid(HighQuery goodsstatusid) {
		this.goodsstatusid = goodsstatusid;
	}

	public HighQuery getCheckmanid() {
		return checkmanid;
	}

	/**
	 * A replacement must be built with "checkMan.employeeId", or the inspector criterion loses its
	 * path through checkMan.
	 */
	public void setCheckmanid(HighQuery checkmanid) {
		this.checkmanid = checkmanid;
	}

	public HighQuery getPosid() {
		return posid;
	}

	public void setPosid(HighQuery posid) {
		this.posid = posid;
	}

	public HighQuery getSourcetable() {
		return sourcetable;
	}

	public void setSourcetable(HighQuery sourcetable) {
		this.sourcetable = sourcetable;
	}

	/**
	 * Built with BigDecimal.class rather than the Long.class used by sourcetable and the other id
	 * criteria, so it is typed as a decimal quantity.
	 */
	public HighQuery getSourceid() {
		return sourceid;
	}

	public void setSourceid(HighQuery sourceid) {
		this.sourceid = sourceid;
	}

	public HighQuery getCheckconclusion() {
		return checkconclusion;
	}

	public void setCheckconclusion(HighQuery checkconclusion) {
		this.checkconclusion = checkconclusion;
	}

	public HighQuery getRefuseflag() {
		return refuseflag;
	}

	public void setRefuseflag(HighQuery refuseflag) {
		this.refuseflag = refuseflag;
	}

	public HighQuery getPrintno() {
		return printno;
	}

	public void setPrintno(HighQuery printno) {
		this.printno = printno;
	}

	public HighQuery getMemo() {
		return memo;
	}

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	public HighQuery getBigwhite() {
		return bigwhite;
	}

	public void setBigwhite(HighQuery bigwhite) {
		this.bigwhite = bigwhite;
	}

	public HighQuery getGlassqty() {
		return glassqty;
	}

	public void setGlassqty(HighQuery glassqty) {
		this.glassqty = glassqty;
	}

	public HighQuery getFibreqty() {
		return fibreqty;
	}

	public void setFibreqty(HighQuery fibreqty) {
		this.fibreqty = fibreqty;
	}

	public HighQuery getOtherqty() {
		return otherqty;
	}

	public void setOtherqty(HighQuery otherqty) {
		this.otherqty = otherqty;
	}

	public HighQuery getUnqualifiedqty() {
		return unqualifiedqty;
	}

	public void setUnqualifiedqty(HighQuery unqualifiedqty) {
		this.unqualifiedqty = unqualifiedqty;
	}

	public HighQuery getCheckresult() {
		return checkresult;
	}

	public void setCheckresult(HighQuery checkresult) {
		this.checkresult = checkresult;
	}

	public HighQuery getDealresult() {
		return dealresult;
	}

	public void setDealresult(HighQuery dealresult) {
		this.dealresult = dealresult;
	}

	public HighQuery getLightsource() {
		return lightsource;
	}

	public void setLightsource(HighQuery lightsource) {
		this.lightsource = lightsource;
	}

	public HighQuery getBackcolor() {
		return backcolor;
	}

	public void setBackcolor(HighQuery backcolor) {
		this.backcolor = backcolor;
	}

	public HighQuery getTimelimit() {
		return timelimit;
	}

	public void setTimelimit(HighQuery timelimit) {
		this.timelimit = timelimit;
	}

	/**
	 * An independent BigDecimal criterion next to goodsqty. The two are separate objects, so
	 * setting a value on one never touches the other.
	 */
	public HighQuery getGoodsqty2() {
		return goodsqty2;
	}

	public void setGoodsqty2(HighQuery goodsqty2) {
		this.goodsqty2 = goodsqty2;
	}

	public HighQuery getGlassqty2() {
		return glassqty2;
	}

	public void setGlassqty2(HighQuery glassqty2) {
		this.glassqty2 = glassqty2;
	}

	public HighQuery getFibreqty2() {
		return fibreqty2;
	}

	public void setFibreqty2(HighQuery fibreqty2) {
		this.fibreqty2 = fibreqty2;
	}

	public HighQuery getWhiteqty2() {
		return whiteqty2;
	}

	public void setWhiteqty2(HighQuery whiteqty2) {
		this.whiteqty2 = whiteqty2;
	}

	public HighQuery getBigwhite2() {
		return bigwhite2;
	}

	public void setBigwhite2(HighQuery bigwhite2) {
		this.bigwhite2 = bigwhite2;
	}

	public HighQuery getOtherqty2() {
		return otherqty2;
	}

	public void setOtherqty2(HighQuery otherqty2) {
		this.otherqty2 = otherqty2;
	}

	public HighQuery getUnqualifiedqty2() {
		return unqualifiedqty2;
	}

	public void setUnqualifiedqty2(HighQuery unqualifiedqty2) {
		this.unqualifiedqty2 = unqualifiedqty2;
	}

	public HighQuery getGoodsuseunit() {
		return goodsuseunit;
	}

	public void setGoodsuseunit(HighQuery goodsuseunit) {
		this.goodsuseunit = goodsuseunit;
	}

	public HighQuery getGetgoodsqty() {
		return getgoodsqty;
	}

	public void setGetgoodsqty(HighQuery getgoodsqty) {
		this.getgoodsqty = getgoodsqty;
	}

	public HighQuery getRecheckmanid() {
		return recheckmanid;
	}

	/**
	 * A replacement must keep the "recheckMan.employeeId" path, or this criterion no longer
	 * reaches through recheckMan.
	 */
	public void setRecheckmanid(HighQuery recheckmanid) {
		this.recheckmanid = recheckmanid;
	}

	public HighQuery getPrintline() {
		return printline;
	}

	public void setPrintline(HighQuery printline) {
		this.printline = printline;
	}

	public HighQuery getMetalqty() {
		return metalqty;
	}

	public void setMetalqty(HighQuery metalqty) {
		this.metalqty = metalqty;
	}

	public HighQuery getMetalqty2() {
		return metalqty2;
	}

	public void setMetalqty2(HighQuery metalqty2) {
		this.metalqty2 = metalqty2;
	}

	/**
	 * Date-typed, like credate and arrivedate. Each of the three is its own criterion, so filling
	 * one leaves the other two empty.
	 */
	public HighQuery getCheckdate() {
		return checkdate;
	}

	public void setCheckdate(HighQuery checkdate) {
		this.checkdate = checkdate;
	}

	public HighQuery getInputmanid() {
		return inputmanid;
	}

	/**
	 * A replacement must be built with "inputMan.employeeId" to keep the path through inputMan.
	 */
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	public HighQuery getGoodsownerid() {
		return goodsownerid;
	}

	public void setGoodsownerid(HighQuery goodsownerid) {
		this.goodsownerid = goodsownerid;
	}

	/**
	 * getqty and getqty2 share the same comment and value type but are two distinct HighQuery
	 * objects that are set separately.
	 */
	public HighQuery getGetqty() {
		return getqty;
	}

	public void setGetqty(HighQuery getqty) {
		this.getqty = getqty;
	}

	public HighQuery getUnqualqty() {
		return unqualqty;
	}

	public void setUnqualqty(HighQuery unqualqty) {
		this.unqualqty = unqualqty;
	}

	public HighQuery getGetqty2() {
		return getqty2;
	}

	public void setGetqty2(HighQuery getqty2) {
		this.getqty2 = getqty2;
	}

	public HighQuery getUnqualqty2() {
		return unqualqty2;
	}

	public void setUnqualqty2(HighQuery unqualqty2) {
		this.unqualqty2 = unqualqty2;
	}

	public HighQuery getUnqualrate() {
		return unqualrate;
	}

	public void setUnqualrate(HighQuery unqualrate) {
		this.unqualrate = unqualrate;
	}

	public HighQuery getInoutflag() {
		return inoutflag;
	}

	public void setInoutflag(HighQuery inoutflag) {
		this.inoutflag = inoutflag;
	}

	public HighQuery getOrderdtlid() {
		return orderdtlid;
	}

	public void setOrderdtlid(HighQuery orderdtlid) {
		this.orderdtlid = orderdtlid;
	}

	public HighQuery getEntryid() {
		return entryid;
	}

	/**
	 * The replacement's path is what remains, so it needs "entry.entryid" to keep filtering
	 * through entry.
	 */
	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	/**
	 * Returns 0 for any argument, so any two queries compare as equal.
	 */
	@Override
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String getDescription() {
		return null;
	}

	/**
	 * Builds a new nine-name array on every call, so a caller may change the result without
	 * affecting later calls. The names match field names here and keep this fixed order, from
	 * goodsid first to checkid last; the other criteria are not listed.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{"goodsid","credate","lotid","checkmanid","memo","recheckmanid","checkdate","inputmanid","checkid"};
	}

	
}
