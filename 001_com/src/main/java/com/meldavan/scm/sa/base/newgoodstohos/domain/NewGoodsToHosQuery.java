/*
 * Holds one query criterion per sales-detail column, each a HighQuery built with the Java class of
 * that column's values. Ids and flags use Long, quantities, prices and amounts use BigDecimal,
 * dates use Date and free text uses String. Callers read or swap each criterion through its getter
 * and setter pair. getAllProperties returns the property names as plain strings, so the field
 * names and that list have to be kept in step by hand. No state is shared outside the fields
 * themselves, and no method needs another to be called first.
 */
package com.meldavan.scm.sa.base.newgoodstohos.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Extends EOTEntity and overrides its getAllProperties. Every criterion is an instance field
 * initialised at its declaration, so a newly constructed instance has no null criterion until a
 * setter is passed null.
 */
public class NewGoodsToHosQuery extends EOTEntity {
	/**
	 * Pinned to 1 so Java serialization keeps accepting instances serialized before fields were
	 * added or removed, instead of failing on a changed computed id. Change it only when old
	 * serialized data must be rejected.
	 */
	private static final long serialVersionUID = 1L;
	//高级查询
	private HighQuery salesdtlid = new HighQuery(Long.class);   //销售会员明细id

	/**
	 * Replaces the whole criterion object rather than updating it. A HighQuery obtained earlier
	 * from getSalesdtlid therefore no longer affects this query, and passing null makes the getter
	 * return null afterwards. Every setter in this class behaves the same way.
	 */
	public void setSalesdtlid(HighQuery salesdtlid) {
		this.salesdtlid = salesdtlid;
	}
	/**
	 * Returns the stored instance itself, not a copy, so changes made through the returned
	 * HighQuery alter this query's criterion directly. Every getter in this class behaves the same
	 * way.
	 */
	public HighQuery getSalesdtlid() {
		return salesdtlid;
	}
	/**
	 * Yes/no columns such as this one are built with Long.class, not Boolean.class, like every
	 * other flag criterion here. Values given for them are Long codes, and the codes themselves
	 * are not defined in this class.
	 */
	private HighQuery isbigcustomer = new HighQuery(Long.class);   //Isbigcustomer

	public void setIsbigcustomer(HighQuery isbigcustomer) {
		this.isbigcustomer = isbigcustomer;
	}
	public HighQuery getIsbigcustomer() {
		return isbigcustomer;
	}
	/**
	 * One of only seven criteria built with String.class, together with dtlmemo, goodsuseunit,
	 * printno, erpbarcode, itemno and backreasoninfo. All other criteria are numeric or
	 * date-typed.
	 */
	private HighQuery approvereason = new HighQuery(String.class);   //审批理由

	public void setApprovereason(HighQuery approvereason) {
		this.approvereason = approvereason;
	}
	public HighQuery getApprovereason() {
		return approvereason;
	}
	/**
	 * Prices, quantities and amounts are built with BigDecimal.class, so their values keep exact
	 * decimal digits. For example, 0.1 stays exactly 0.1 rather than becoming the nearest binary
	 * double.
	 */
	private HighQuery biddingprice = new HighQuery(BigDecimal.class);   //投标价

	public void setBiddingprice(HighQuery biddingprice) {
		this.biddingprice = biddingprice;
	}
	public HighQuery getBiddingprice() {
		return biddingprice;
	}
	private HighQuery oldsalesdtlid = new HighQuery(Long.class);   //原销售明细ID

	public void setOldsalesdtlid(HighQuery oldsalesdtlid) {
		this.oldsalesdtlid = oldsalesdtlid;
	}
	public HighQuery getOldsalesdtlid() {
		return oldsalesdtlid;
	}
	private HighQuery usestatus = new HighQuery(Long.class);   //可用状况

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}
	public HighQuery getUsestatus() {
		return usestatus;
	}
	private HighQuery impdtlid = new HighQuery(Long.class);   //导入货品明细ID

	public void setImpdtlid(HighQuery impdtlid) {
		this.impdtlid = impdtlid;
	}
	public HighQuery getImpdtlid() {
		return impdtlid;
	}
	private HighQuery adjustpricedtlid = new HighQuery(BigDecimal.class);   //adjustpricedtlid

	public void setAdjustpricedtlid(HighQuery adjustpricedtlid) {
		this.adjustpricedtlid = adjustpricedtlid;
	}
	public HighQuery getAdjustpricedtlid() {
		return adjustpricedtlid;
	}
	/**
	 * nosettlesqty, nosettlemoney and totalrecmoney sit next to each other both here and in
	 * getAllProperties. When they are moved, both orders can still be kept matching.
	 */
	private HighQuery nosettlesqty = new HighQuery(BigDecimal.class);   //未结算数量

	public void setNosettlesqty(HighQuery nosettlesqty) {
		this.nosettlesqty = nosettlesqty;
	}
	public HighQuery getNosettlesqty() {
		return nosettlesqty;
	}
	private HighQuery nosettlemoney = new HighQuery(BigDecimal.class);   //未结算总额

	public void setNosettlemoney(HighQuery nosettlemoney) {
		this.nosettlemoney = nosettlemoney;
	}
	public HighQuery getNosettlemoney() {
		return nosettlemoney;
	}
	private HighQuery totalrecmoney = new HighQuery(BigDecimal.class);   //总收款金额

	public void setTotalrecmoney(HighQuery totalrecmoney) {
		this.totalrecmoney = totalrecmoney;
	}
	public HighQuery getTotalrecmoney() {
		return totalrecmoney;
	}
	/**
	 * sendflag and stioflag are separate Long criteria with separate property names. Setting one
	 * through its setter leaves the other at its default HighQuery.
	 */
	private HighQuery sendflag = new HighQuery(Long.class);   //发送接口的标志

	public void setSendflag(HighQuery sendflag) {
		this.sendflag = sendflag;
	}
	public HighQuery getSendflag() {
		return sendflag;
	}
	private HighQuery wmsstatus = new HighQuery(Long.class);   //WMS状卡

	public void setWmsstatus(HighQuery wmsstatus) {
		this.wmsstatus = wmsstatus;
	}
	public HighQuery getWmsstatus() {
		return wmsstatus;
	}
	private HighQuery limitedsaleflag = new HighQuery(Long.class);   //是否限量销售

	public void setLimitedsaleflag(HighQuery limitedsaleflag) {
		this.limitedsaleflag = limitedsaleflag;
	}
	public HighQuery getLimitedsaleflag() {
		return limitedsaleflag;
	}
	private HighQuery oristorageid = new HighQuery(Long.class);   //原始来源仓库ID

	public void setOristorageid(HighQuery oristorageid) {
		this.oristorageid = oristorageid;
	}
	public HighQuery getOristorageid() {
		return oristorageid;
	}
	private HighQuery genfrozxsadtlid = new HighQuery(Long.class);   //生成寄售单ID

	public void setGenfrozxsadtlid(HighQuery genfrozxsadtlid) {
		this.genfrozxsadtlid = genfrozxsadtlid;
	}
	public HighQuery getGenfrozxsadtlid() {
		return genfrozxsadtlid;
	}
	private HighQuery genfrozxsabkdtlid = new HighQuery(Long.class);   //genfrozxsabkdtlid

	public void setGenfrozxsabkdtlid(HighQuery genfrozxsabkdtlid) {
		this.genfrozxsabkdtlid = genfrozxsabkdtlid;
	}
	public HighQuery getGenfrozxsabkdtlid() {
		return genfrozxsabkdtlid;
	}
	private HighQuery gensuptotalrebflag = new HighQuery(Long.class);   //生成供方总返利标志

	public void setGensuptotalrebflag(HighQuery gensuptotalrebflag) {
		this.gensuptotalrebflag = gensuptotalrebflag;
	}
	public HighQuery getGensuptotalrebflag() {
		return gensuptotalrebflag;
	}
	private HighQuery genfactotalrebflag = new HighQuery(Long.class);   //生成工厂总返利标志

	public void setGenfactotalrebflag(HighQuery genfactotalrebflag) {
		this.genfactotalrebflag = genfactotalrebflag;
	}
	public HighQuery getGenfactotalrebflag() {
		return genfactotalrebflag;
	}
	private HighQuery gensupsinglerebflag = new HighQuery(Long.class);   //生成供方手工返利标志

	public void setGensupsinglerebflag(HighQuery gensupsinglerebflag) {
		this.gensupsinglerebflag = gensupsinglerebflag;
	}
	public HighQuery getGensupsinglerebflag() {
		return gensupsinglerebflag;
	}
	private HighQuery genfacsinglerebflag = new HighQuery(Long.class);   //生成工厂手工返利标志

	public void setGenfacsinglerebflag(HighQuery genfacsinglerebflag) {
		this.genfacsinglerebflag = genfacsinglerebflag;
	}
	public HighQuery getGenfacsinglerebflag() {
		return genfacsinglerebflag;
	}
	private HighQuery usepacksize = new HighQuery(BigDecimal.class);   //可用包装

	public void setUsepacksize(HighQuery usepacksize) {
		this.usepacksize = usepacksize;
	}
	public HighQuery getUsepacksize() {
		return usepacksize;
	}
	private HighQuery bidsetid = new HighQuery(Long.class);   //招投标ID

	public void setBidsetid(HighQuery bidsetid) {
		this.bidsetid = bidsetid;
	}
	public HighQuery getBidsetid() {
		return bidsetid;
	}
	private HighQuery oldsaqty = new HighQuery(BigDecimal.class);   //原有效天数

	public void setOldsaqty(HighQuery oldsaqty) {
		this.oldsaqty = oldsaqty;
	}
	public HighQuery getOldsaqty() {
		return oldsaqty;
	}
	/**
	 * One of only five criteria built with Date.class, together with lastdate, printdate, stiodate
	 * and receivedate.
	 */
	private HighQuery oldsadate = new HighQuery(Date.class);   //原有效日期

	public void setOldsadate(HighQuery oldsadate) {
		this.oldsadate = oldsadate;
	}
	public HighQuery getOldsadate() {
		return oldsadate;
	}
	private HighQuery placesupplydtlstid = new HighQuery(Long.class);   //供货申请明细ST_ID

	public void setPlacesupplydtlstid(HighQuery placesupplydtlstid) {
		this.placesupplydtlstid = placesupplydtlstid;
	}
	public HighQuery getPlacesupplydtlstid() {
		return placesupplydtlstid;
	}
	private HighQuery lastgoodsqty = new HighQuery(BigDecimal.class);   //上次供货数量

	public void setLastgoodsqty(HighQuery lastgoodsqty) {
		this.lastgoodsqty = lastgoodsqty;
	}
	public HighQuery getLastgoodsqty() {
		return lastgoodsqty;
	}
	private HighQuery lotgrossrate = new HighQuery(BigDecimal.class);   //包装毛利率

	public void setLotgrossrate(HighQuery lotgrossrate) {
		this.lotgrossrate = lotgrossrate;
	}
	public HighQuery getLotgrossrate() {
		return lotgrossrate;
	}
	private HighQuery packqty = new HighQuery(BigDecimal.class);   //包装规格

	public void setPackqty(HighQuery packqty) {
		this.packqty = packqty;
	}
	public HighQuery getPackqty() {
		return packqty;
	}
	private HighQuery examprice = new HighQuery(BigDecimal.class);   //考核价

	public void setExamprice(HighQuery examprice) {
		this.examprice = examprice;
	}
	public HighQuery getExamprice() {
		return examprice;
	}
	private HighQuery examprofit = new HighQuery(BigDecimal.class);   //考核利润

	public void setExamprofit(HighQuery examprofit) {
		this.examprofit = examprofit;
	}
	public HighQuery getExamprofit() {
		return examprofit;
	}
	private HighQuery olddiscount = new HighQuery(BigDecimal.class);   //原折扣

	public void setOlddiscount(HighQuery olddiscount) {
		this.olddiscount = olddiscount;
	}
	public HighQuery getOlddiscount() {
		return olddiscount;
	}
	/**
	 * Date-typed like oldsadate. It is declared next to the BigDecimal olddiscount and batchprice,
	 * but its type is independent of theirs.
	 */
	private HighQuery lastdate = new HighQuery(Date.class);   //上次销售日期

	public void setLastdate(HighQuery lastdate) {
		this.lastdate = lastdate;
	}
	public HighQuery getLastdate() {
		return lastdate;
	}
	private HighQuery batchprice = new HighQuery(BigDecimal.class);   //Batchprice

	public void setBatchprice(HighQuery batchprice) {
		this.batchprice = batchprice;
	}
	public HighQuery getBatchprice() {
		return batchprice;
	}
	private HighQuery batchflag = new HighQuery(Long.class);   //标准 与非标准

	public void setBatchflag(HighQuery batchflag) {
		this.batchflag = batchflag;
	}
	public HighQuery getBatchflag() {
		return batchflag;
	}
	private HighQuery redsalesid = new HighQuery(Long.class);   //redsalesid

	public void setRedsalesid(HighQuery redsalesid) {
		this.redsalesid = redsalesid;
	}
	public HighQuery getRedsalesid() {
		return redsalesid;
	}
	private HighQuery redcorrectflag = new HighQuery(Long.class);   //冲抵标识

	public void setRedcorrectflag(HighQuery redcorrectflag) {
		this.redcorrectflag = redcorrectflag;
	}
	public HighQuery getRedcorrectflag() {
		return redcorrectflag;
	}
	private HighQuery oldunitprice = new HighQuery(BigDecimal.class);   //原销售价 美元

	public void setOldunitprice(HighQuery oldunitprice) {
		this.oldunitprice = oldunitprice;
	}
	public HighQuery getOldunitprice() {
		return oldunitprice;
	}
	/**
	 * hasprintquflag and reqprintquflag are both Long criteria, even though the existing note on
	 * reqprintquflag describes a count rather than a flag. Each keeps its own name in
	 * getAllProperties.
	 */
	private HighQuery hasprintquflag = new HighQuery(Long.class);   //内部打印 是否已经打印完成

	public void setHasprintquflag(HighQuery hasprintquflag) {
		this.hasprintquflag = hasprintquflag;
	}
	public HighQuery getHasprintquflag() {
		return hasprintquflag;
	}
	private HighQuery reqprintquflag = new HighQuery(Long.class);   //打印份数

	public void setReqprintquflag(HighQuery reqprintquflag) {
		this.reqprintquflag = reqprintquflag;
	}
	public HighQuery getReqprintquflag() {
		return reqprintquflag;
	}
	/**
	 * printdate, printmanid and printflag are three independent criteria of different types (Date,
	 * Long, Long). None of them is set from another.
	 */
	private HighQuery printdate = new HighQuery(Date.class);   //打印时间

	public void setPrintdate(HighQuery printdate) {
		this.printdate = printdate;
	}
	public HighQuery getPrintdate() {
		return printdate;
	}
	private HighQuery printmanid = new HighQuery(Long.class);   //打印人

	public void setPrintmanid(HighQuery printmanid) {
		this.printmanid = printmanid;
	}
	public HighQuery getPrintmanid() {
		return printmanid;
	}
	private HighQuery printflag = new HighQuery(Long.class);   //料仓打印状态

	public void setPrintflag(HighQuery printflag) {
		this.printflag = printflag;
	}
	public HighQuery getPrintflag() {
		return printflag;
	}
	private HighQuery lotgross = new HighQuery(BigDecimal.class);   //原包装毛利率

	public void setLotgross(HighQuery lotgross) {
		this.lotgross = lotgross;
	}
	public HighQuery getLotgross() {
		return lotgross;
	}
	private HighQuery stiodate = new HighQuery(Date.class);   //Stiodate

	public void setStiodate(HighQuery stiodate) {
		this.stiodate = stiodate;
	}
	public HighQuery getStiodate() {
		return stiodate;
	}
	private HighQuery stioflag = new HighQuery(Long.class);   //发送接口的状态0

	public void setStioflag(HighQuery stioflag) {
		this.stioflag = stioflag;
	}
	public HighQuery getStioflag() {
		return stioflag;
	}
	private HighQuery goodsstatusid = new HighQuery(Long.class);   //货品状卡ID

	public void setGoodsstatusid(HighQuery goodsstatusid) {
		this.goodsstatusid = goodsstatusid;
	}
	public HighQuery getGoodsstatusid() {
		return goodsstatusid;
	}
	private HighQuery posid = new HighQuery(Long.class);   //ERP库存别

	public void setPosid(HighQuery posid) {
		this.posid = posid;
	}
	public HighQuery getPosid() {
		return posid;
	}
	private HighQuery lotid = new HighQuery(Long.class);   //包装规格id

	public void setLotid(HighQuery lotid) {
		this.lotid = lotid;
	}
	public HighQuery getLotid() {
		return lotid;
	}
	private HighQuery batchid = new HighQuery(Long.class);   //Batchid

	public void setBatchid(HighQuery batchid) {
		this.batchid = batchid;
	}
	public HighQuery getBatchid() {
		return batchid;
	}
	/**
	 * The price value and its id are separate criteria: BigDecimal here and Long for lastpriceid.
	 * Setting one does not constrain or change the other. The same split holds for timeprice with
	 * timepriceid and for priceid.
	 */
	private HighQuery lastunitprice = new HighQuery(BigDecimal.class);   //上次销售价格

	public void setLastunitprice(HighQuery lastunitprice) {
		this.lastunitprice = lastunitprice;
	}
	public HighQuery getLastunitprice() {
		return lastunitprice;
	}
	private HighQuery lastpriceid = new HighQuery(Long.class);   //上次销售价格ID

	public void setLastpriceid(HighQuery lastpriceid) {
		this.lastpriceid = lastpriceid;
	}
	public HighQuery getLastpriceid() {
		return lastpriceid;
	}
	private HighQuery notaxmoney = new HighQuery(BigDecimal.class);   //不含税销售额 RMB

	public void setNotaxmoney(HighQuery notaxmoney) {
		this.notaxmoney = notaxmoney;
	}
	public HighQuery getNotaxmoney() {
		return notaxmoney;
	}
	private HighQuery backwhyid = new HighQuery(Long.class);   //退货原因ID

	public void setBackwhyid(HighQuery backwhyid) {
		this.backwhyid = backwhyid;
	}
	public HighQuery getBackwhyid() {
		return backwhyid;
	}
	private HighQuery certid = new HighQuery(Long.class);   //品牌证书ID

	public void setCertid(HighQuery certid) {
		this.certid = certid;
	}
	public HighQuery getCertid() {
		return certid;
	}
	private HighQuery correctflag = new HighQuery(Long.class);   //原销售与调价

	public void setCorrectflag(HighQuery correctflag) {
		this.correctflag = correctflag;
	}
	public HighQuery getCorrectflag() {
		return correctflag;
	}
	private HighQuery allowbackflag = new HighQuery(Long.class);   //是否允许存在退货

	public void setAllowbackflag(HighQuery allowbackflag) {
		this.allowbackflag = allowbackflag;
	}
	public HighQuery getAllowbackflag() {
		return allowbackflag;
	}
	/**
	 * String-typed, so values for this criterion are text rather than numbers.
	 */
	private HighQuery dtlmemo = new HighQuery(String.class);   //详细备注

	public void setDtlmemo(HighQuery dtlmemo) {
		this.dtlmemo = dtlmemo;
	}
	public HighQuery getDtlmemo() {
		return dtlmemo;
	}
	private HighQuery resaleprice = new HighQuery(BigDecimal.class);   //转销售价 美元

	public void setResaleprice(HighQuery resaleprice) {
		this.resaleprice = resaleprice;
	}
	public HighQuery getResaleprice() {
		return resaleprice;
	}
	private HighQuery wholesaleprice = new HighQuery(BigDecimal.class);   //批发价

	public void setWholesaleprice(HighQuery wholesaleprice) {
		this.wholesaleprice = wholesaleprice;
	}
	public HighQuery getWholesaleprice() {
		return wholesaleprice;
	}
	/**
	 * settleflag is Long, while settlemoney and settleqty are BigDecimal. Each is a separate
	 * criterion, so changing the flag's criterion leaves the amount and quantity criteria
	 * untouched.
	 */
	private HighQuery settleflag = new HighQuery(Long.class);   //结算标识

	public void setSettleflag(HighQuery settleflag) {
		this.settleflag = settleflag;
	}
	public HighQuery getSettleflag() {
		return settleflag;
	}
	private HighQuery settlemoney = new HighQuery(BigDecimal.class);   //结算金额

	public void setSettlemoney(HighQuery settlemoney) {
		this.settlemoney = settlemoney;
	}
	public HighQuery getSettlemoney() {
		return settlemoney;
	}
	private HighQuery settleqty = new HighQuery(BigDecimal.class);   //结算数量

	public void setSettleqty(HighQuery settleqty) {
		this.settleqty = settleqty;
	}
	public HighQuery getSettleqty() {
		return settleqty;
	}
	private HighQuery storageid = new HighQuery(Long.class);   //库别ID

	public void setStorageid(HighQuery storageid) {
		this.storageid = storageid;
	}
	public HighQuery getStorageid() {
		return storageid;
	}
	private HighQuery timeprice = new HighQuery(BigDecimal.class);   //时限价 美元

	public void setTimeprice(HighQuery timeprice) {
		this.timeprice = timeprice;
	}
	public HighQuery getTimeprice() {
		return timeprice;
	}
	private HighQuery timepriceid = new HighQuery(Long.class);   //时限价ID

	public void setTimepriceid(HighQuery timepriceid) {
		this.timepriceid = timepriceid;
	}
	public HighQuery getTimepriceid() {
		return timepriceid;
	}
	private HighQuery lowerflag = new HighQuery(Long.class);   //破底价标识

	public void setLowerflag(HighQuery lowerflag) {
		this.lowerflag = lowerflag;
	}
	public HighQuery getLowerflag() {
		return lowerflag;
	}
	private HighQuery priceid = new HighQuery(Long.class);   //价格ID

	public void setPriceid(HighQuery priceid) {
		this.priceid = priceid;
	}
	public HighQuery getPriceid() {
		return priceid;
	}
	/**
	 * discount, olddiscount and customdiscount are three separate BigDecimal criteria. None is
	 * derived from another in this class.
	 */
	private HighQuery discount = new HighQuery(BigDecimal.class);   //折扣

	public void setDiscount(HighQuery discount) {
		this.discount = discount;
	}
	public HighQuery getDiscount() {
		return discount;
	}
	private HighQuery goodsuseqty = new HighQuery(BigDecimal.class);   //备货换算数量

	public void setGoodsuseqty(HighQuery goodsuseqty) {
		this.goodsuseqty = goodsuseqty;
	}
	public HighQuery getGoodsuseqty() {
		return goodsuseqty;
	}
	private HighQuery goodsuseunit = new HighQuery(String.class);   //备货换算单位

	public void setGoodsuseunit(HighQuery goodsuseunit) {
		this.goodsuseunit = goodsuseunit;
	}
	public HighQuery getGoodsuseunit() {
		return goodsuseunit;
	}
	/**
	 * The underscore is part of the property name, and the accessors keep it (getTotal_line,
	 * setTotal_line). The string in getAllProperties must therefore be spelled the same way.
	 * taxes_total_line, base_total_line and sa_highid follow the same pattern.
	 */
	private HighQuery total_line = new HighQuery(BigDecimal.class);   //销售总额

	public void setTotal_line(HighQuery total_line) {
		this.total_line = total_line;
	}
	public HighQuery getTotal_line() {
		return total_line;
	}
	/**
	 * unitprice, taxesunitprice, baseprice and ckunitprice are four distinct BigDecimal criteria.
	 * Setting one leaves the others at their own defaults.
	 */
	private HighQuery unitprice = new HighQuery(BigDecimal.class);   //销售价格 美元

	public void setUnitprice(HighQuery unitprice) {
		this.unitprice = unitprice;
	}
	public HighQuery getUnitprice() {
		return unitprice;
	}
	private HighQuery goodsqty = new HighQuery(BigDecimal.class);   //货品数量

	public void setGoodsqty(HighQuery goodsqty) {
		this.goodsqty = goodsqty;
	}
	public HighQuery getGoodsqty() {
		return goodsqty;
	}
	private HighQuery taxrate = new HighQuery(BigDecimal.class);   //货品税率

	public void setTaxrate(HighQuery taxrate) {
		this.taxrate = taxrate;
	}
	public HighQuery getTaxrate() {
		return taxrate;
	}
	private HighQuery goodsdtlid = new HighQuery(Long.class);   //货品明细ID

	public void setGoodsdtlid(HighQuery goodsdtlid) {
		this.goodsdtlid = goodsdtlid;
	}
	public HighQuery getGoodsdtlid() {
		return goodsdtlid;
	}
	private HighQuery goodsid = new HighQuery(Long.class);   //货品ID

	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}
	public HighQuery getGoodsid() {
		return goodsid;
	}
	private HighQuery printline = new HighQuery(Long.class);   //货品打印序号

	public void setPrintline(HighQuery printline) {
		this.printline = printline;
	}
	public HighQuery getPrintline() {
		return printline;
	}
	/**
	 * printno is String-typed while printline is Long. The two look related, but they take values
	 * of different types.
	 */
	private HighQuery printno = new HighQuery(String.class);   //打印订单ID

	public void setPrintno(HighQuery printno) {
		this.printno = printno;
	}
	public HighQuery getPrintno() {
		return printno;
	}
	private HighQuery salesid = new HighQuery(Long.class);   //Salesid

	public void setSalesid(HighQuery salesid) {
		this.salesid = salesid;
	}
	public HighQuery getSalesid() {
		return salesid;
	}
	private HighQuery lpprintflag = new HighQuery(Long.class);   //客户打印状态

	public void setLpprintflag(HighQuery lpprintflag) {
		this.lpprintflag = lpprintflag;
	}
	public HighQuery getLpprintflag() {
		return lpprintflag;
	}
	private HighQuery erpbarcode = new HighQuery(String.class);   //erp条形码

	public void setErpbarcode(HighQuery erpbarcode) {
		this.erpbarcode = erpbarcode;
	}
	public HighQuery getErpbarcode() {
		return erpbarcode;
	}
	private HighQuery agentid = new HighQuery(Long.class);   //agentid

	public void setAgentid(HighQuery agentid) {
		this.agentid = agentid;
	}
	public HighQuery getAgentid() {
		return agentid;
	}
	private HighQuery grouporderdtlid = new HighQuery(Long.class);   //默认分货明细ID

	public void setGrouporderdtlid(HighQuery grouporderdtlid) {
		this.grouporderdtlid = grouporderdtlid;
	}
	public HighQuery getGrouporderdtlid() {
		return grouporderdtlid;
	}
	private HighQuery backmoney = new HighQuery(BigDecimal.class);   //Backmoney

	public void setBackmoney(HighQuery backmoney) {
		this.backmoney = backmoney;
	}
	public HighQuery getBackmoney() {
		return backmoney;
	}
	private HighQuery ishasp = new HighQuery(Long.class);   //关务状况

	public void setIshasp(HighQuery ishasp) {
		this.ishasp = ishasp;
	}
	public HighQuery getIshasp() {
		return ishasp;
	}
	/**
	 * Listed in getAllProperties with its underscore intact, like total_line.
	 */
	private HighQuery sa_highid = new HighQuery(Long.class);   //sa_highid

	public void setSa_highid(HighQuery sa_highid) {
		this.sa_highid = sa_highid;
	}
	public HighQuery getSa_highid() {
		return sa_highid;
	}
	private HighQuery refundprice = new HighQuery(BigDecimal.class);   //预退换货价格

	public void setRefundprice(HighQuery refundprice) {
		this.refundprice = refundprice;
	}
	public HighQuery getRefundprice() {
		return refundprice;
	}
	private HighQuery refundmoney = new HighQuery(BigDecimal.class);   //预退换金额

	public void setRefundmoney(HighQuery refundmoney) {
		this.refundmoney = refundmoney;
	}
	public HighQuery getRefundmoney() {
		return refundmoney;
	}
	private HighQuery itemno = new HighQuery(String.class);   //物料号

	public void setItemno(HighQuery itemno) {
		this.itemno = itemno;
	}
	public HighQuery getItemno() {
		return itemno;
	}
	private HighQuery itemid = new HighQuery(Long.class);   //Itemid

	public void setItemid(HighQuery itemid) {
		this.itemid = itemid;
	}
	public HighQuery getItemid() {
		return itemid;
	}
	private HighQuery backreasoninfo = new HighQuery(String.class);   //退货原因编码

	public void setBackreasoninfo(HighQuery backreasoninfo) {
		this.backreasoninfo = backreasoninfo;
	}
	public HighQuery getBackreasoninfo() {
		return backreasoninfo;
	}
	/**
	 * Date-typed. receivemanid and receiveflag next to it are Long criteria, so the three take
	 * values of different types.
	 */
	private HighQuery receivedate = new HighQuery(Date.class);   //Receivedate

	public void setReceivedate(HighQuery receivedate) {
		this.receivedate = receivedate;
	}
	public HighQuery getReceivedate() {
		return receivedate;
	}
	private HighQuery receivemanid = new HighQuery(Long.class);   //接货人

	public void setReceivemanid(HighQuery receivemanid) {
		this.receivemanid = receivemanid;
	}
	public HighQuery getReceivemanid() {
		return receivemanid;
	}
	private HighQuery receiveflag = new HighQuery(Long.class);   //接货状况

	public void setReceiveflag(HighQuery receiveflag) {
		this.receiveflag = receiveflag;
	}
	public HighQuery getReceiveflag() {
		return receiveflag;
	}
	private HighQuery customdiscount = new HighQuery(BigDecimal.class);   //Customdiscount

	public void setCustomdiscount(HighQuery customdiscount) {
		this.customdiscount = customdiscount;
	}
	public HighQuery getCustomdiscount() {
		return customdiscount;
	}
	private HighQuery isbuscustomer = new HighQuery(Long.class);   //是否事业部客户

	public void setIsbuscustomer(HighQuery isbuscustomer) {
		this.isbuscustomer = isbuscustomer;
	}
	public HighQuery getIsbuscustomer() {
		return isbuscustomer;
	}
	private HighQuery highpriceflag = new HighQuery(Long.class);   //是否高价货品

	public void setHighpriceflag(HighQuery highpriceflag) {
		this.highpriceflag = highpriceflag;
	}
	public HighQuery getHighpriceflag() {
		return highpriceflag;
	}
	/**
	 * taxes_total_line and base_total_line are separate BigDecimal criteria from total_line. No
	 * value here is computed from the others.
	 */
	private HighQuery taxes_total_line = new HighQuery(BigDecimal.class);   //含税销售额

	public void setTaxes_total_line(HighQuery taxes_total_line) {
		this.taxes_total_line = taxes_total_line;
	}
	public HighQuery getTaxes_total_line() {
		return taxes_total_line;
	}
	private HighQuery base_total_line = new HighQuery(BigDecimal.class);   //价格总额

	public void setBase_total_line(HighQuery base_total_line) {
		this.base_total_line = base_total_line;
	}
	public HighQuery getBase_total_line() {
		return base_total_line;
	}
	private HighQuery taxesunitprice = new HighQuery(BigDecimal.class);   //含税价

	public void setTaxesunitprice(HighQuery taxesunitprice) {
		this.taxesunitprice = taxesunitprice;
	}
	public HighQuery getTaxesunitprice() {
		return taxesunitprice;
	}
	private HighQuery baseprice = new HighQuery(BigDecimal.class);   //基本单价

	public void setBaseprice(HighQuery baseprice) {
		this.baseprice = baseprice;
	}
	public HighQuery getBaseprice() {
		return baseprice;
	}
	private HighQuery cancelstatus = new HighQuery(Long.class);   //Cancelstatus

	public void setCancelstatus(HighQuery cancelstatus) {
		this.cancelstatus = cancelstatus;
	}
	public HighQuery getCancelstatus() {
		return cancelstatus;
	}
	/**
	 * The last criterion declared. Its name is also next to last in getAllProperties, just before
	 * salesdtlid.
	 */
	private HighQuery ckunitprice = new HighQuery(BigDecimal.class);   //货品仓库含税单价

	public void setCkunitprice(HighQuery ckunitprice) {
		this.ckunitprice = ckunitprice;
	}
	public HighQuery getCkunitprice() {
		return ckunitprice;
	}
	/**
	 * Builds a new array on every call, so a caller may reorder or overwrite the returned array
	 * without changing what later calls return. It holds 107 names: the 104 criteria declared in
	 * this class plus wf_status, processinstanceid and eotstatus, which have no field or accessor
	 * here. Each name is the field name spelled exactly. Adding, renaming or removing a criterion
	 * above therefore needs the matching change in this list.
	 */
	@Override
	public String[] getAllProperties() {
		// The order mostly follows the field declarations, with the three extra names inserted
		// near the start and salesdtlid moved to the end. Index 0 is isbigcustomer, index 3 is
		// wf_status, index 4 is processinstanceid, index 5 is oldsalesdtlid, index 6 is eotstatus,
		// index 105 is ckunitprice and index 106 is salesdtlid.
		return new String[] {
			"isbigcustomer",
			"approvereason",
			"biddingprice",
			"wf_status",
			"processinstanceid",
			"oldsalesdtlid",
			"eotstatus",
			"usestatus",
			"impdtlid",
			"adjustpricedtlid",
			"nosettlesqty",
			"nosettlemoney",
			"totalrecmoney",
			"sendflag",
			"wmsstatus",
			"limitedsaleflag",
			"oristorageid",
			"genfrozxsadtlid",
			"genfrozxsabkdtlid",
			"gensuptotalrebflag",
			"genfactotalrebflag",
			"gensupsinglerebflag",
			"genfacsinglerebflag",
			"usepacksize",
			"bidsetid",
			"oldsaqty",
			"oldsadate",
			"placesupplydtlstid",
			"lastgoodsqty",
			"lotgrossrate",
			"packqty",
			"examprice",
			"examprofit",
			"olddiscount",
			"lastdate",
			"batchprice",
			"batchflag",
			"redsalesid",
			"redcorrectflag",
			"oldunitprice",
			"hasprintquflag",
			"reqprintquflag",
			"printdate",
			"printmanid",
			"printflag",
			"lotgross",
			"stiodate",
			"stioflag",
			"goodsstatusid",
			"posid",
			"lotid",
			"batchid",
			"lastunitprice",
			"lastpriceid",
			"notaxmoney",
			"backwhyid",
			"certid",
			"correctflag",
			"allowbackflag",
			"dtlmemo",
			"resaleprice",
			"wholesaleprice",
			"settleflag",
			"settlemoney",
			"settleqty",
			"storageid",
			"timeprice",
			"timepriceid",
			"lowerflag",
			"priceid",
			"discount",
			"goodsuseqty",
			"goodsuseunit",
			"total_line",
			"unitprice",
			"goodsqty",
			"taxrate",
			"goodsdtlid",
			"goodsid",
			"printline",
			"printno",
			"salesid",
			"lpprintflag",
			"erpbarcode",
			"agentid",
			"grouporderdtlid",
			"backmoney",
			"ishasp",
			"sa_highid",
			"refundprice",
			"refundmoney",
			"itemno",
			"itemid",
			"backreasoninfo",
			"receivedate",
			"receivemanid",
			"receiveflag",
			"customdiscount",
			"isbuscustomer",
			"highpriceflag",
			"taxes_total_line",
			"base_total_line",
			"taxesunitprice",
			"baseprice",
			"cancelstatus",
			"ckunitprice",
			"salesdtlid"
		};
		}
	
	/**
	 * Always returns null, whatever criteria are set. A caller that dereferences the result, for
	 * example by calling length() on it, gets a NullPointerException.
	 */
	public String getDescription(){
		return null;
	}
	/**
	 * Always returns 0 for any argument, including null and objects of other types, so every
	 * instance compares equal to everything. A stable sort such as Collections.sort keeps the
	 * input order. A sorted set built on this ordering keeps only the first instance added.
	 */
	public int compareTo(Object o){
		return 0;
	}
	
	
}
