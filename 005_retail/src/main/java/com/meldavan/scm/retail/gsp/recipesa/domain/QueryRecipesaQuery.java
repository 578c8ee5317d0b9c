/*
 * Holds the filter criteria for searching retail sales detail lines, one criterion per searchable
 * column. Each column is a HighQuery object built with the Java type of its values: Long for
 * identifiers, flags and status codes, BigDecimal for prices, rates, quantities and amounts,
 * String for free text and codes, and Date for the purchase date. Query code receives an instance
 * whose criteria all exist from construction, then reads them back through the matching getters.
 * getAllProperties supplies the column names that the EOTEntity machinery works from. There is no
 * shared state or call order among the accessors, and each pair touches only its own field.
 */
package com.meldavan.scm.retail.gsp.recipesa.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Every field starts as a new HighQuery typed for its column, so a fresh instance never returns
 * null from a getter until a setter stores null. Each criterion belongs to one instance only,
 * because every construction creates new HighQuery objects. Changing a column's value type means
 * changing the class literal in its initializer, since that literal is the only type information
 * the criterion receives here.
 */
public class QueryRecipesaQuery extends EOTEntity{

	/**
	 * The version stays fixed at 1 so that adding or removing criteria does not change the
	 * serialized class identity. If it were changed, instances serialized under the old value
	 * would fail to deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
		//零售销售单据明细ID
		private HighQuery rsadtlid = new HighQuery(Long.class);
		
		/**
		 * Replaces the whole Long-typed criterion rather than filling in the existing one. The
		 * passed object is not checked: null is accepted, and so is a HighQuery built for a
		 * different class. For example, setRsadtlid(null) makes getRsadtlid() return null from
		 * then on, because nothing restores the default.
		 */
		public void setRsadtlid(HighQuery param){
			this.rsadtlid = param;
		}
		/**
		 * Returns the stored reference itself, not a copy, so the caller and this query share one
		 * criterion object. The same holds for every getter in this class.
		 */
		public HighQuery getRsadtlid(){
			return this.rsadtlid;
		}
		
		//网点ID
		private HighQuery placepointid = new HighQuery(Long.class);
		
		/**
		 * Follows the same rule as every setter here: it overwrites the field with no check for
		 * null or for the value type, and it keeps no link to the criterion it replaces.
		 */
		public void setPlacepointid(HighQuery param){
			this.placepointid = param;
		}
		public HighQuery getPlacepointid(){
			return this.placepointid;
		}
		
		//柜台ID
		private HighQuery counterid = new HighQuery(Long.class);
		
		public void setCounterid(HighQuery param){
			this.counterid = param;
		}
		public HighQuery getCounterid(){
			return this.counterid;
		}
		
		//销售人员
		private HighQuery clerkerid = new HighQuery(Long.class);
		
		public void setClerkerid(HighQuery param){
			this.clerkerid = param;
		}
		public HighQuery getClerkerid(){
			return this.clerkerid;
		}
		
		//商品ID
		private HighQuery goodsid = new HighQuery(Long.class);
		
		public void setGoodsid(HighQuery param){
			this.goodsid = param;
		}
		public HighQuery getGoodsid(){
			return this.goodsid;
		}
		
		//税率
		private HighQuery taxrate = new HighQuery(BigDecimal.class);
		
		/**
		 * The tax rate is held as a BigDecimal criterion, like the other rates and amounts, so
		 * fractional rates are kept exactly and not as binary floating point.
		 */
		public void setTaxrate(HighQuery param){
			this.taxrate = param;
		}
		public HighQuery getTaxrate(){
			return this.taxrate;
		}
		
		//价格ID
		private HighQuery priceid = new HighQuery(Long.class);
		
		public void setPriceid(HighQuery param){
			this.priceid = param;
		}
		public HighQuery getPriceid(){
			return this.priceid;
		}
		
		//原单价
		private HighQuery unitprice = new HighQuery(BigDecimal.class);
		
		public void setUnitprice(HighQuery param){
			this.unitprice = param;
		}
		public HighQuery getUnitprice(){
			return this.unitprice;
		}
		
		//金额
		private HighQuery total_line = new HighQuery(BigDecimal.class);
		
		/**
		 * The underscore in total_line carries through to the accessor names setTotal_line and
		 * getTotal_line. It also appears as "total_line" in getAllProperties, so a rename must
		 * change all three together.
		 */
		public void setTotal_line(HighQuery param){
			this.total_line = param;
		}
		public HighQuery getTotal_line(){
			return this.total_line;
		}
		
		//实际售价
		private HighQuery useprice = new HighQuery(BigDecimal.class);
		
		public void setUseprice(HighQuery param){
			this.useprice = param;
		}
		public HighQuery getUseprice(){
			return this.useprice;
		}
		
		//实收金额
		private HighQuery realmoney = new HighQuery(BigDecimal.class);
		
		public void setRealmoney(HighQuery param){
			this.realmoney = param;
		}
		public HighQuery getRealmoney(){
			return this.realmoney;
		}
		
		//扳价处理
		private HighQuery resaprice = new HighQuery(BigDecimal.class);
		
		public void setResaprice(HighQuery param){
			this.resaprice = param;
		}
		public HighQuery getResaprice(){
			return this.resaprice;
		}
		
		//销售数量
		private HighQuery goodsqty = new HighQuery(BigDecimal.class);
		
		/**
		 * Sales quantity is a BigDecimal criterion rather than Long, so it can hold fractional
		 * quantities as well as whole units.
		 */
		public void setGoodsqty(HighQuery param){
			this.goodsqty = param;
		}
		public HighQuery getGoodsqty(){
			return this.goodsqty;
		}
		
		//销售单位
		private HighQuery goodsunit = new HighQuery(String.class);
		
		/**
		 * The sales unit is matched as a String criterion, unlike the numeric identifiers around
		 * it.
		 */
		public void setGoodsunit(HighQuery param){
			this.goodsunit = param;
		}
		public HighQuery getGoodsunit(){
			return this.goodsunit;
		}
		
		//处方标志(010.✼,020.一般处方,030精神处方,040.麻醉处方,050.其它特殊处方)
		private HighQuery prescribeflag = new HighQuery(Long.class);
		
		/**
		 * The codes named in the field comment are matched through a Long-typed criterion, so
		 * their leading zeros mean nothing as numbers. As Long values, 020 and 20 are equal, and
		 * 010 is just 10.
		 */
		public void setPrescribeflag(HighQuery param){
			this.prescribeflag = param;
		}
		public HighQuery getPrescribeflag(){
			return this.prescribeflag;
		}
		
		//处方明细ID
		private HighQuery prescriptiondtlid = new HighQuery(Long.class);
		
		public void setPrescriptiondtlid(HighQuery param){
			this.prescriptiondtlid = param;
		}
		public HighQuery getPrescriptiondtlid(){
			return this.prescriptiondtlid;
		}
		
		//组合来源ID
		private HighQuery combinesourceid = new HighQuery(Long.class);
		
		public void setCombinesourceid(HighQuery param){
			this.combinesourceid = param;
		}
		public HighQuery getCombinesourceid(){
			return this.combinesourceid;
		}
		
		//赠品标志
		private HighQuery presentflag = new HighQuery(Long.class);
		
		public void setPresentflag(HighQuery param){
			this.presentflag = param;
		}
		public HighQuery getPresentflag(){
			return this.presentflag;
		}
		
		//折扣时打断临时促销子活动(zy-yes-否,	（空）-是)
		private HighQuery breaksales = new HighQuery(Long.class);
		
		/**
		 * Typed as Long even though the field comment speaks of a yes or empty marker. A caller
		 * must therefore supply a numeric criterion here, not text.
		 */
		public void setBreaksales(HighQuery param){
			this.breaksales = param;
		}
		public HighQuery getBreaksales(){
			return this.breaksales;
		}
		
		//原零售退货单真实销售明细ID
		private HighQuery orrsadtlid = new HighQuery(Long.class);
		
		public void setOrrsadtlid(HighQuery param){
			this.orrsadtlid = param;
		}
		public HighQuery getOrrsadtlid(){
			return this.orrsadtlid;
		}
		
		//使用状态(010.未使用,020.已使用)
		private HighQuery usestatus = new HighQuery(Long.class);
		
		/**
		 * The use status codes in the field comment go through a Long criterion in the same way as
		 * prescribeflag. Codes 010 and 020 compare as the numbers 10 and 20.
		 */
		public void setUsestatus(HighQuery param){
			this.usestatus = param;
		}
		public HighQuery getUsestatus(){
			return this.usestatus;
		}
		
		//仓Id
		private HighQuery storageid = new HighQuery(Long.class);
		
		public void setStorageid(HighQuery param){
			this.storageid = param;
		}
		public HighQuery getStorageid(){
			return this.storageid;
		}
		
		//商品明细ID
		private HighQuery goodsdtlid = new HighQuery(Long.class);
		
		public void setGoodsdtlid(HighQuery param){
			this.goodsdtlid = param;
		}
		public HighQuery getGoodsdtlid(){
			return this.goodsdtlid;
		}
		
		//批号ID
		private HighQuery batchid = new HighQuery(Long.class);
		
		public void setBatchid(HighQuery param){
			this.batchid = param;
		}
		public HighQuery getBatchid(){
			return this.batchid;
		}
		
		//托盘ID
		private HighQuery posid = new HighQuery(Long.class);
		
		public void setPosid(HighQuery param){
			this.posid = param;
		}
		public HighQuery getPosid(){
			return this.posid;
		}
		
		//装柜码ID
		private HighQuery lotid = new HighQuery(Long.class);
		
		public void setLotid(HighQuery param){
			this.lotid = param;
		}
		public HighQuery getLotid(){
			return this.lotid;
		}
		
		//商品状态
		private HighQuery goodsstatusid = new HighQuery(Long.class);
		
		public void setGoodsstatusid(HighQuery param){
			this.goodsstatusid = param;
		}
		public HighQuery getGoodsstatusid(){
			return this.goodsstatusid;
		}
		
		//手工优惠比例
		private HighQuery manualrate = new HighQuery(BigDecimal.class);
		
		public void setManualrate(HighQuery param){
			this.manualrate = param;
		}
		public HighQuery getManualrate(){
			return this.manualrate;
		}
		
		//手工优惠金额
		private HighQuery manualmoney = new HighQuery(BigDecimal.class);
		
		public void setManualmoney(HighQuery param){
			this.manualmoney = param;
		}
		public HighQuery getManualmoney(){
			return this.manualmoney;
		}
		
		//手工优惠后实际销售金额
		private HighQuery manualpremoney = new HighQuery(BigDecimal.class);
		
		public void setManualpremoney(HighQuery param){
			this.manualpremoney = param;
		}
		public HighQuery getManualpremoney(){
			return this.manualpremoney;
		}
		
		//市场营销优惠比例
		private HighQuery marketrate = new HighQuery(BigDecimal.class);
		
		public void setMarketrate(HighQuery param){
			this.marketrate = param;
		}
		public HighQuery getMarketrate(){
			return this.marketrate;
		}
		
		//市场营销优惠金额
		private HighQuery marketmoney = new HighQuery(BigDecimal.class);
		
		public void setMarketmoney(HighQuery param){
			this.marketmoney = param;
		}
		public HighQuery getMarketmoney(){
			return this.marketmoney;
		}
		
		//市场营销优惠后实际销售金额
		private HighQuery marketpremoney = new HighQuery(BigDecimal.class);
		
		public void setMarketpremoney(HighQuery param){
			this.marketpremoney = param;
		}
		public HighQuery getMarketpremoney(){
			return this.marketpremoney;
		}
		
		//主位全单级手工优惠金额
		private HighQuery mainmanualmoney = new HighQuery(BigDecimal.class);
		
		public void setMainmanualmoney(HighQuery param){
			this.mainmanualmoney = param;
		}
		public HighQuery getMainmanualmoney(){
			return this.mainmanualmoney;
		}
		
		//主位全单级手工优惠后实际销售金额
		private HighQuery mainmanualpremoney = new HighQuery(BigDecimal.class);
		
		public void setMainmanualpremoney(HighQuery param){
			this.mainmanualpremoney = param;
		}
		public HighQuery getMainmanualpremoney(){
			return this.mainmanualpremoney;
		}
		
		//主位全单级市场营销优惠金额
		private HighQuery mainmarketmoney = new HighQuery(BigDecimal.class);
		
		public void setMainmarketmoney(HighQuery param){
			this.mainmarketmoney = param;
		}
		public HighQuery getMainmarketmoney(){
			return this.mainmarketmoney;
		}
		
		//主位全单级市场营销优惠后实际销售金额
		private HighQuery mainmarketpremoney = new HighQuery(BigDecimal.class);
		
		public void setMainmarketpremoney(HighQuery param){
			this.mainmarketpremoney = param;
		}
		public HighQuery getMainmarketpremoney(){
			return this.mainmarketpremoney;
		}
		
		//父零售销售明细ID
		private HighQuery parentrsadtlid = new HighQuery(Long.class);
		
		/**
		 * The parent detail identifier is a plain Long criterion. This class keeps no link between
		 * it and rsadtlid, so any parent and child relationship is up to the caller building the
		 * query.
		 */
		public void setParentrsadtlid(HighQuery param){
			this.parentrsadtlid = param;
		}
		public HighQuery getParentrsadtlid(){
			return this.parentrsadtlid;
		}
		
		//商品性质(020.普通商品,030.虚拟商品.040.虚拟从商品)
		private HighQuery shoppeflag = new HighQuery(Long.class);
		
		public void setShoppeflag(HighQuery param){
			this.shoppeflag = param;
		}
		public HighQuery getShoppeflag(){
			return this.shoppeflag;
		}
		
		//组合商品数量
		private HighQuery combinegoodsqty = new HighQuery(BigDecimal.class);
		
		public void setCombinegoodsqty(HighQuery param){
			this.combinegoodsqty = param;
		}
		public HighQuery getCombinegoodsqty(){
			return this.combinegoodsqty;
		}
		
		//降后单价
		private HighQuery reducedprice = new HighQuery(BigDecimal.class);
		
		public void setReducedprice(HighQuery param){
			this.reducedprice = param;
		}
		public HighQuery getReducedprice(){
			return this.reducedprice;
		}
		
		//降后金额
		private HighQuery reducedmoney = new HighQuery(BigDecimal.class);
		
		public void setReducedmoney(HighQuery param){
			this.reducedmoney = param;
		}
		public HighQuery getReducedmoney(){
			return this.reducedmoney;
		}
		
		//组合优惠后实际销售金额
		private HighQuery combpremoney = new HighQuery(BigDecimal.class);
		
		public void setCombpremoney(HighQuery param){
			this.combpremoney = param;
		}
		public HighQuery getCombpremoney(){
			return this.combpremoney;
		}
		
		//组合后销售单价
		private HighQuery combprice = new HighQuery(BigDecimal.class);
		
		public void setCombprice(HighQuery param){
			this.combprice = param;
		}
		public HighQuery getCombprice(){
			return this.combprice;
		}
		
		//处方标志
		private HighQuery recipeflag = new HighQuery(Long.class);
		
		/**
		 * recipeflag is a Long criterion separate from prescribeflag. Setting one does not affect
		 * the other, and each must be filled on its own when both are used.
		 */
		public void setRecipeflag(HighQuery param){
			this.recipeflag = param;
		}
		public HighQuery getRecipeflag(){
			return this.recipeflag;
		}
		
		//处方号
		private HighQuery recipeno = new HighQuery(String.class);
		
		public void setRecipeno(HighQuery param){
			this.recipeno = param;
		}
		public HighQuery getRecipeno(){
			return this.recipeno;
		}
		
		//购买日期
		private HighQuery reciptdate = new HighQuery(Date.class);
		
		/**
		 * This is the only Date-typed criterion in the class. Any filter on the purchase date has
		 * to go through this field.
		 */
		public void setReciptdate(HighQuery param){
			this.reciptdate = param;
		}
		public HighQuery getReciptdate(){
			return this.reciptdate;
		}
		
		//开药医院
		private HighQuery recipehospital = new HighQuery(String.class);
		
		public void setRecipehospital(HighQuery param){
			this.recipehospital = param;
		}
		public HighQuery getRecipehospital(){
			return this.recipehospital;
		}
		
		//开药医生
		private HighQuery recipedoctor = new HighQuery(String.class);
		
		public void setRecipedoctor(HighQuery param){
			this.recipedoctor = param;
		}
		public HighQuery getRecipedoctor(){
			return this.recipedoctor;
		}
		
		//执业药师ID
		private HighQuery skcertid = new HighQuery(Long.class);
		
		public void setSkcertid(HighQuery param){
			this.skcertid = param;
		}
		public HighQuery getSkcertid(){
			return this.skcertid;
		}
		
		//备注（打印标签备注）
		private HighQuery memo = new HighQuery(String.class);
		
		public void setMemo(HighQuery param){
			this.memo = param;
		}
		public HighQuery getMemo(){
			return this.memo;
		}
		
		//手工优惠属性字段1
		private HighQuery zxcolumn1 = new HighQuery(String.class);
		
		/**
		 * zxcolumn1 through zxcolumn5 are five independent String criteria with identical
		 * accessors. Nothing orders them or ties one to another.
		 */
		public void setZxcolumn1(HighQuery param){
			this.zxcolumn1 = param;
		}
		public HighQuery getZxcolumn1(){
			return this.zxcolumn1;
		}
		
		//手工优惠属性字段2
		private HighQuery zxcolumn2 = new HighQuery(String.class);
		
		public void setZxcolumn2(HighQuery param){
			this.zxcolumn2 = param;
		}
		public HighQuery getZxcolumn2(){
			return this.zxcolumn2;
		}
		
		//手工优惠属性字段3
		private HighQuery zxcolumn3 = new HighQuery(String.class);
		
		public void setZxcolumn3(HighQuery param){
			this.zxcolumn3 = param;
		}
		public HighQuery getZxcolumn3(){
			return this.zxcolumn3;
		}
		
		//手工优惠属性字段4
		private HighQuery zxcolumn4 = new HighQuery(String.class);
		
		public void setZxcolumn4(HighQuery param){
			this.zxcolumn4 = param;
		}
		public HighQuery getZxcolumn4(){
			return this.zxcolumn4;
		}
		
		//手工优惠属性字段5
		private HighQuery zxcolumn5 = new HighQuery(String.class);
		
		public void setZxcolumn5(HighQuery param){
			this.zxcolumn5 = param;
		}
		public HighQuery getZxcolumn5(){
			return this.zxcolumn5;
		}
		
		//核算价
		private HighQuery costingprice = new HighQuery(BigDecimal.class);
		
		public void setCostingprice(HighQuery param){
			this.costingprice = param;
		}
		public HighQuery getCostingprice(){
			return this.costingprice;
		}
		
		//核算金额
		private HighQuery costingmoney = new HighQuery(BigDecimal.class);
		
		public void setCostingmoney(HighQuery param){
			this.costingmoney = param;
		}
		public HighQuery getCostingmoney(){
			return this.costingmoney;
		}
		
		//不参与促销
		private HighQuery nopromflag = new HighQuery(Long.class);
		
		public void setNopromflag(HighQuery param){
			this.nopromflag = param;
		}
		public HighQuery getNopromflag(){
			return this.nopromflag;
		}
		
		//成组商品序号
		private HighQuery groupreqdtlid = new HighQuery(Long.class);
		
		public void setGroupreqdtlid(HighQuery param){
			this.groupreqdtlid = param;
		}
		public HighQuery getGroupreqdtlid(){
			return this.groupreqdtlid;
		}
		
		//主位全单级积分优惠后金额
		private HighQuery mainintegpremoney = new HighQuery(BigDecimal.class);
		
		public void setMainintegpremoney(HighQuery param){
			this.mainintegpremoney = param;
		}
		public HighQuery getMainintegpremoney(){
			return this.mainintegpremoney;
		}
		
		//主位全单级券优惠后金额
		private HighQuery mainvouchpremoney = new HighQuery(BigDecimal.class);
		
		public void setMainvouchpremoney(HighQuery param){
			this.mainvouchpremoney = param;
		}
		public HighQuery getMainvouchpremoney(){
			return this.mainvouchpremoney;
		}
		
		//是否使用积分(int)
		private HighQuery inspointsflag = new HighQuery(Long.class);
		
		/**
		 * The field comment says int, but the criterion is built for Long. Values supplied through
		 * it are therefore treated as Long, not int.
		 */
		public void setInspointsflag(HighQuery param){
			this.inspointsflag = param;
		}
		public HighQuery getInspointsflag(){
			return this.inspointsflag;
		}
		
		//参与全单积分优惠标志
		private HighQuery insdiscflag = new HighQuery(Long.class);
		
		public void setInsdiscflag(HighQuery param){
			this.insdiscflag = param;
		}
		public HighQuery getInsdiscflag(){
			return this.insdiscflag;
		}
		
		//参与代用券标志
		private HighQuery nousevouflag = new HighQuery(Long.class);
		
		public void setNousevouflag(HighQuery param){
			this.nousevouflag = param;
		}
		public HighQuery getNousevouflag(){
			return this.nousevouflag;
		}
		
		//是否是限购商品
		private HighQuery islimit = new HighQuery(Long.class);
		
		/**
		 * Like the other flags here, the limited-purchase marker is a Long criterion, not a
		 * Boolean. Its values are numeric codes.
		 */
		public void setIslimit(HighQuery param){
			this.islimit = param;
		}
		public HighQuery getIslimit(){
			return this.islimit;
		}
		
		//统计该商品获得的积分
		private HighQuery dtlintegral = new HighQuery(BigDecimal.class);
		
		public void setDtlintegral(HighQuery param){
			this.dtlintegral = param;
		}
		public HighQuery getDtlintegral(){
			return this.dtlintegral;
		}
		
		//所有单位下单块商品的价格
		private HighQuery examprice = new HighQuery(BigDecimal.class);
		
		public void setExamprice(HighQuery param){
			this.examprice = param;
		}
		public HighQuery getExamprice(){
			return this.examprice;
		}
		
		//医保标记
		private HighQuery accflag = new HighQuery(Long.class);
		
		public void setAccflag(HighQuery param){
			this.accflag = param;
		}
		public HighQuery getAccflag(){
			return this.accflag;
		}
		
		//医保商品编码
		private HighQuery ecodes = new HighQuery(String.class);
		
		public void setEcodes(HighQuery param){
			this.ecodes = param;
		}
		public HighQuery getEcodes(){
			return this.ecodes;
		}
		
		//配方人用户表
		private HighQuery peifangmanid = new HighQuery(Long.class);
		
		public void setPeifangmanid(HighQuery param){
			this.peifangmanid = param;
		}
		public HighQuery getPeifangmanid(){
			return this.peifangmanid;
		}
		
		//审方人用户表
		private HighQuery shenfangmanid = new HighQuery(Long.class);
		
		public void setShenfangmanid(HighQuery param){
			this.shenfangmanid = param;
		}
		public HighQuery getShenfangmanid(){
			return this.shenfangmanid;
		}
		
		//本行不参与优惠金额
		private HighQuery ignoremoney = new HighQuery(BigDecimal.class);
		
		public void setIgnoremoney(HighQuery param){
			this.ignoremoney = param;
		}
		public HighQuery getIgnoremoney(){
			return this.ignoremoney;
		}
		
		//退货行退货标志
		private HighQuery isbackflag = new HighQuery(Long.class);
		
		public void setIsbackflag(HighQuery param){
			this.isbackflag = param;
		}
		public HighQuery getIsbackflag(){
			return this.isbackflag;
		}
		
		//退货累计时的累计数量
		private HighQuery sumbackqty = new HighQuery(BigDecimal.class);
		
		/**
		 * The cumulative return quantity is a BigDecimal criterion, matching goodsqty, so both
		 * quantities use the same numeric type.
		 */
		public void setSumbackqty(HighQuery param){
			this.sumbackqty = param;
		}
		public HighQuery getSumbackqty(){
			return this.sumbackqty;
		}
		
		//零售销售单据ID
		private HighQuery rsaid = new HighQuery(Long.class);
		
		/**
		 * rsaid is the identifier of the sales document header, while rsadtlid identifies a detail
		 * line. getAllProperties lists both as separate names.
		 */
		public void setRsaid(HighQuery param){
			this.rsaid = param;
		}
		public HighQuery getRsaid(){
			return this.rsaid;
		}
		
	/**
	 * Always returns 0, so any two instances compare as equal, whatever their criteria hold. A
	 * stable sort such as Collections.sort therefore leaves a list of these queries in the order
	 * it was given. A sorted set or map ordered by this method would keep only one of them.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	/**
	 * The list holds 79 names in a fixed order. That order differs from the field declarations:
	 * rsadtlid, declared first, is listed last, and rsaid comes just before it. Every field in
	 * this class appears once. Three further names, eotstatus, processinstanceid and wf_status,
	 * have no field or accessor declared in this class. Adding a criterion means adding both its
	 * field and its name here, spelled exactly like the accessor suffix, as with "total_line".
	 */
	@Override
	public String[] getAllProperties() {
		// A new array is built on every call. A caller that changes the returned array therefore
		// cannot affect later calls.
		return new String[] { 
				"placepointid",
				"counterid",
				"clerkerid",
				"goodsid",
				"taxrate",
				"priceid",
				"unitprice",
				"total_line",
				"useprice",
				"realmoney",
				"resaprice",
				"goodsqty",
				"goodsunit",
				"prescribeflag",
				"prescriptiondtlid",
				"combinesourceid",
				"presentflag",
				"breaksales",
				"orrsadtlid",
				"usestatus",
				"storageid",
				"goodsdtlid",
				"batchid",
				"posid",
				"lotid",
				"goodsstatusid",
				"manualrate",
				"manualmoney",
				"manualpremoney",
				"marketrate",
				"marketmoney",
				"marketpremoney",
				"mainmanualmoney",
				"mainmanualpremoney",
				"mainmarketmoney",
				"mainmarketpremoney",
				"parentrsadtlid",
				"shoppeflag",
				"combinegoodsqty",
				"reducedprice",
				"reducedmoney",
				"combpremoney",
				"combprice",
				"recipeflag",
				"recipeno",
				"reciptdate",
				"recipehospital",
				"recipedoctor",
				"skcertid",
				"memo",
				"zxcolumn1",
				"zxcolumn2",
				"zxcolumn3",
				"zxcolumn4",
				"zxcolumn5",
				"costingprice",
				"costingmoney",
				"nopromflag",
				"groupreqdtlid",
				"mainintegpremoney",
				"mainvouchpremoney",
				"inspointsflag",
				"insdiscflag",
				"nousevouflag",
				"islimit",
				"dtlintegral",
				"examprice",
				"accflag",
				"ecodes",
				"peifangmanid",
				"shenfangmanid",
				"ignoremoney",
				"isbackflag",
				"sumbackqty",
				"eotstatus",
				"processinstanceid",
				"wf_status",
				"rsaid",
				"rsadtlid",
				 };
	}
	/**
	 * Always returns null, for every instance, so callers get no text description from this class
	 * and must allow for null.
	 */
	public String getDescription() {
		return null;
	}
}
