/*
 * Holds one filter criterion for each column of a retail-return detail row, so a query screen or
 * service can fill in conditions and read them back field by field. Every property is a HighQuery
 * built eagerly with its column's Java type: Long for ids and flags, BigDecimal for amounts,
 * prices, quantities and rates, String for text, and Date for the single date column. Until a
 * setter runs, every getter returns a non-null criterion. getAllProperties lists the property
 * names, so generic code can walk the criteria by name instead of calling each getter. Setters
 * replace the whole HighQuery object rather than changing its contents.
 */
package com.meldavan.scm.retail.base.retailreturn.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Is a query holder, not a data row: each field wraps a criterion for one column instead of
 * holding that column's value. It extends EOTEntity, which is why it must supply getAllProperties
 * and carries the serialization id below.
 */
public class RetailReturnDtlQuery extends EOTEntity{
	/**
	 * Is fixed at 1, so if instances are serialized, a changed field layout will not be caught by
	 * an id mismatch when older streams are read.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Is initialized when the object is created, with the column's Java type passed to HighQuery.
	 * Callers can therefore read and fill it without a null check. The type argument is the only
	 * thing that tells criteria of different columns apart.
	 */
	private HighQuery rsadtlid = new HighQuery(Long.class);
	/**
	 * Replaces the criterion object itself. The instance built at construction is dropped, and
	 * passing null makes the matching getter return null from then on.
	 */
	public void setRsadtlid(HighQuery rsadtlid) {this.rsadtlid = rsadtlid;}
	public HighQuery getRsadtlid(){return this.rsadtlid;}
	/**
	 * Is typed as BigDecimal, like every rate, money, price and quantity column here. Values
	 * compared against it keep decimal precision instead of going through floating point.
	 */
	private HighQuery taxrate = new HighQuery(BigDecimal.class);
	public void setTaxrate(HighQuery taxrate) {this.taxrate = taxrate;}
	public HighQuery getTaxrate(){return this.taxrate;}
	private HighQuery goodsid = new HighQuery(Long.class);
	public void setGoodsid(HighQuery goodsid) {this.goodsid = goodsid;}
	public HighQuery getGoodsid(){return this.goodsid;}
	/**
	 * Is one of the plain id columns: they are all typed Long and follow the same get/set pattern,
	 * so a criterion on any of them is built the same way.
	 */
	private HighQuery clerkerid = new HighQuery(Long.class);
	public void setClerkerid(HighQuery clerkerid) {this.clerkerid = clerkerid;}
	public HighQuery getClerkerid(){return this.clerkerid;}
	private HighQuery counterid = new HighQuery(Long.class);
	public void setCounterid(HighQuery counterid) {this.counterid = counterid;}
	public HighQuery getCounterid(){return this.counterid;}
	private HighQuery placepointid = new HighQuery(Long.class);
	public void setPlacepointid(HighQuery placepointid) {this.placepointid = placepointid;}
	public HighQuery getPlacepointid(){return this.placepointid;}
	private HighQuery rsaid = new HighQuery(Long.class);
	public void setRsaid(HighQuery rsaid) {this.rsaid = rsaid;}
	public HighQuery getRsaid(){return this.rsaid;}
	/**
	 * Is a quantity column, so it uses BigDecimal like goodsqty and combinegoodsqty further down
	 * rather than an integer type.
	 */
	private HighQuery sumbackqty = new HighQuery(BigDecimal.class);
	public void setSumbackqty(HighQuery sumbackqty) {this.sumbackqty = sumbackqty;}
	public HighQuery getSumbackqty(){return this.sumbackqty;}
	/**
	 * Uses Long for a flag column, as do all the ...flag fields here. A criterion on it therefore
	 * matches numeric values rather than true or false.
	 */
	private HighQuery isbackflag = new HighQuery(Long.class);
	public void setIsbackflag(HighQuery isbackflag) {this.isbackflag = isbackflag;}
	public HighQuery getIsbackflag(){return this.isbackflag;}
	private HighQuery ignoremoney = new HighQuery(BigDecimal.class);
	public void setIgnoremoney(HighQuery ignoremoney) {this.ignoremoney = ignoremoney;}
	public HighQuery getIgnoremoney(){return this.ignoremoney;}
	private HighQuery shenfangmanid = new HighQuery(Long.class);
	public void setShenfangmanid(HighQuery shenfangmanid) {this.shenfangmanid = shenfangmanid;}
	public HighQuery getShenfangmanid(){return this.shenfangmanid;}
	private HighQuery peifangmanid = new HighQuery(Long.class);
	public void setPeifangmanid(HighQuery peifangmanid) {this.peifangmanid = peifangmanid;}
	public HighQuery getPeifangmanid(){return this.peifangmanid;}
	/**
	 * Is one of the String columns. Its criterion compares text, unlike the neighbouring Long and
	 * BigDecimal columns.
	 */
	private HighQuery ecodes = new HighQuery(String.class);
	public void setEcodes(HighQuery ecodes) {this.ecodes = ecodes;}
	public HighQuery getEcodes(){return this.ecodes;}
	private HighQuery accflag = new HighQuery(Long.class);
	public void setAccflag(HighQuery accflag) {this.accflag = accflag;}
	public HighQuery getAccflag(){return this.accflag;}
	private HighQuery examprice = new HighQuery(BigDecimal.class);
	public void setExamprice(HighQuery examprice) {this.examprice = examprice;}
	public HighQuery getExamprice(){return this.examprice;}
	private HighQuery dtlintegral = new HighQuery(BigDecimal.class);
	public void setDtlintegral(HighQuery dtlintegral) {this.dtlintegral = dtlintegral;}
	public HighQuery getDtlintegral(){return this.dtlintegral;}
	private HighQuery islimit = new HighQuery(Long.class);
	public void setIslimit(HighQuery islimit) {this.islimit = islimit;}
	public HighQuery getIslimit(){return this.islimit;}
	private HighQuery nousevouflag = new HighQuery(Long.class);
	public void setNousevouflag(HighQuery nousevouflag) {this.nousevouflag = nousevouflag;}
	public HighQuery getNousevouflag(){return this.nousevouflag;}
	private HighQuery insdiscflag = new HighQuery(Long.class);
	public void setInsdiscflag(HighQuery insdiscflag) {this.insdiscflag = insdiscflag;}
	public HighQuery getInsdiscflag(){return this.insdiscflag;}
	private HighQuery inspointsflag = new HighQuery(Long.class);
	public void setInspointsflag(HighQuery inspointsflag) {this.inspointsflag = inspointsflag;}
	public HighQuery getInspointsflag(){return this.inspointsflag;}
	/**
	 * Starts a run of "main…" money columns: mainvouchpremoney, mainintegpremoney, and later
	 * mainmarket… and mainmanual…. All of them are BigDecimal criteria with identical accessors.
	 */
	private HighQuery mainvouchpremoney = new HighQuery(BigDecimal.class);
	public void setMainvouchpremoney(HighQuery mainvouchpremoney) {this.mainvouchpremoney = mainvouchpremoney;}
	public HighQuery getMainvouchpremoney(){return this.mainvouchpremoney;}
	private HighQuery mainintegpremoney = new HighQuery(BigDecimal.class);
	public void setMainintegpremoney(HighQuery mainintegpremoney) {this.mainintegpremoney = mainintegpremoney;}
	public HighQuery getMainintegpremoney(){return this.mainintegpremoney;}
	private HighQuery groupreqdtlid = new HighQuery(Long.class);
	public void setGroupreqdtlid(HighQuery groupreqdtlid) {this.groupreqdtlid = groupreqdtlid;}
	public HighQuery getGroupreqdtlid(){return this.groupreqdtlid;}
	private HighQuery nopromflag = new HighQuery(Long.class);
	public void setNopromflag(HighQuery nopromflag) {this.nopromflag = nopromflag;}
	public HighQuery getNopromflag(){return this.nopromflag;}
	private HighQuery costingmoney = new HighQuery(BigDecimal.class);
	public void setCostingmoney(HighQuery costingmoney) {this.costingmoney = costingmoney;}
	public HighQuery getCostingmoney(){return this.costingmoney;}
	private HighQuery costingprice = new HighQuery(BigDecimal.class);
	public void setCostingprice(HighQuery costingprice) {this.costingprice = costingprice;}
	public HighQuery getCostingprice(){return this.costingprice;}
	/**
	 * Starts five String columns, zxcolumn5 down to zxcolumn1, declared in descending order.
	 * getAllProperties lists them in that same descending order.
	 */
	private HighQuery zxcolumn5 = new HighQuery(String.class);
	public void setZxcolumn5(HighQuery zxcolumn5) {this.zxcolumn5 = zxcolumn5;}
	public HighQuery getZxcolumn5(){return this.zxcolumn5;}
	private HighQuery zxcolumn4 = new HighQuery(String.class);
	public void setZxcolumn4(HighQuery zxcolumn4) {this.zxcolumn4 = zxcolumn4;}
	public HighQuery getZxcolumn4(){return this.zxcolumn4;}
	private HighQuery zxcolumn3 = new HighQuery(String.class);
	public void setZxcolumn3(HighQuery zxcolumn3) {this.zxcolumn3 = zxcolumn3;}
	public HighQuery getZxcolumn3(){return this.zxcolumn3;}
	private HighQuery zxcolumn2 = new HighQuery(String.class);
	public void setZxcolumn2(HighQuery zxcolumn2) {this.zxcolumn2 = zxcolumn2;}
	public HighQuery getZxcolumn2(){return this.zxcolumn2;}
	private HighQuery zxcolumn1 = new HighQuery(String.class);
	public void setZxcolumn1(HighQuery zxcolumn1) {this.zxcolumn1 = zxcolumn1;}
	public HighQuery getZxcolumn1(){return this.zxcolumn1;}
	private HighQuery memo = new HighQuery(String.class);
	public void setMemo(HighQuery memo) {this.memo = memo;}
	public HighQuery getMemo(){return this.memo;}
	private HighQuery skcertid = new HighQuery(Long.class);
	public void setSkcertid(HighQuery skcertid) {this.skcertid = skcertid;}
	public HighQuery getSkcertid(){return this.skcertid;}
	private HighQuery recipedoctor = new HighQuery(String.class);
	public void setRecipedoctor(HighQuery recipedoctor) {this.recipedoctor = recipedoctor;}
	public HighQuery getRecipedoctor(){return this.recipedoctor;}
	private HighQuery recipehospital = new HighQuery(String.class);
	public void setRecipehospital(HighQuery recipehospital) {this.recipehospital = recipehospital;}
	public HighQuery getRecipehospital(){return this.recipehospital;}
	/**
	 * Is the only Date-typed criterion in the class. Date filters on a detail row can only go
	 * through this field.
	 */
	private HighQuery reciptdate = new HighQuery(Date.class);
	public void setReciptdate(HighQuery reciptdate) {this.reciptdate = reciptdate;}
	public HighQuery getReciptdate(){return this.reciptdate;}
	private HighQuery recipeno = new HighQuery(String.class);
	public void setRecipeno(HighQuery recipeno) {this.recipeno = recipeno;}
	public HighQuery getRecipeno(){return this.recipeno;}
	private HighQuery recipeflag = new HighQuery(Long.class);
	public void setRecipeflag(HighQuery recipeflag) {this.recipeflag = recipeflag;}
	public HighQuery getRecipeflag(){return this.recipeflag;}
	private HighQuery combprice = new HighQuery(BigDecimal.class);
	public void setCombprice(HighQuery combprice) {this.combprice = combprice;}
	public HighQuery getCombprice(){return this.combprice;}
	private HighQuery combpremoney = new HighQuery(BigDecimal.class);
	public void setCombpremoney(HighQuery combpremoney) {this.combpremoney = combpremoney;}
	public HighQuery getCombpremoney(){return this.combpremoney;}
	private HighQuery reducedmoney = new HighQuery(BigDecimal.class);
	public void setReducedmoney(HighQuery reducedmoney) {this.reducedmoney = reducedmoney;}
	public HighQuery getReducedmoney(){return this.reducedmoney;}
	private HighQuery reducedprice = new HighQuery(BigDecimal.class);
	public void setReducedprice(HighQuery reducedprice) {this.reducedprice = reducedprice;}
	public HighQuery getReducedprice(){return this.reducedprice;}
	private HighQuery combinegoodsqty = new HighQuery(BigDecimal.class);
	public void setCombinegoodsqty(HighQuery combinegoodsqty) {this.combinegoodsqty = combinegoodsqty;}
	public HighQuery getCombinegoodsqty(){return this.combinegoodsqty;}
	private HighQuery shoppeflag = new HighQuery(Long.class);
	public void setShoppeflag(HighQuery shoppeflag) {this.shoppeflag = shoppeflag;}
	public HighQuery getShoppeflag(){return this.shoppeflag;}
	/**
	 * Is a Long id column that shares the rsadtlid suffix with rsadtlid and orrsadtlid. Each of
	 * the three has its own separate criterion, and setting one does not touch the others.
	 */
	private HighQuery parentrsadtlid = new HighQuery(Long.class);
	public void setParentrsadtlid(HighQuery parentrsadtlid) {this.parentrsadtlid = parentrsadtlid;}
	public HighQuery getParentrsadtlid(){return this.parentrsadtlid;}
	private HighQuery mainmarketpremoney = new HighQuery(BigDecimal.class);
	public void setMainmarketpremoney(HighQuery mainmarketpremoney) {this.mainmarketpremoney = mainmarketpremoney;}
	public HighQuery getMainmarketpremoney(){return this.mainmarketpremoney;}
	private HighQuery mainmarketmoney = new HighQuery(BigDecimal.class);
	public void setMainmarketmoney(HighQuery mainmarketmoney) {this.mainmarketmoney = mainmarketmoney;}
	public HighQuery getMainmarketmoney(){return this.mainmarketmoney;}
	private HighQuery mainmanualpremoney = new HighQuery(BigDecimal.class);
	public void setMainmanualpremoney(HighQuery mainmanualpremoney) {this.mainmanualpremoney = mainmanualpremoney;}
	public HighQuery getMainmanualpremoney(){return this.mainmanualpremoney;}
	private HighQuery mainmanualmoney = new HighQuery(BigDecimal.class);
	public void setMainmanualmoney(HighQuery mainmanualmoney) {this.mainmanualmoney = mainmanualmoney;}
	public HighQuery getMainmanualmoney(){return this.mainmanualmoney;}
	/**
	 * Begins the market and manual groups, each made of a …premoney, a …money and a …rate
	 * criterion. All six are BigDecimal.
	 */
	private HighQuery marketpremoney = new HighQuery(BigDecimal.class);
	public void setMarketpremoney(HighQuery marketpremoney) {this.marketpremoney = marketpremoney;}
	public HighQuery getMarketpremoney(){return this.marketpremoney;}
	private HighQuery marketmoney = new HighQuery(BigDecimal.class);
	public void setMarketmoney(HighQuery marketmoney) {this.marketmoney = marketmoney;}
	public HighQuery getMarketmoney(){return this.marketmoney;}
	private HighQuery marketrate = new HighQuery(BigDecimal.class);
	public void setMarketrate(HighQuery marketrate) {this.marketrate = marketrate;}
	public HighQuery getMarketrate(){return this.marketrate;}
	private HighQuery manualpremoney = new HighQuery(BigDecimal.class);
	public void setManualpremoney(HighQuery manualpremoney) {this.manualpremoney = manualpremoney;}
	public HighQuery getManualpremoney(){return this.manualpremoney;}
	private HighQuery manualmoney = new HighQuery(BigDecimal.class);
	public void setManualmoney(HighQuery manualmoney) {this.manualmoney = manualmoney;}
	public HighQuery getManualmoney(){return this.manualmoney;}
	private HighQuery manualrate = new HighQuery(BigDecimal.class);
	public void setManualrate(HighQuery manualrate) {this.manualrate = manualrate;}
	public HighQuery getManualrate(){return this.manualrate;}
	private HighQuery goodsstatusid = new HighQuery(Long.class);
	public void setGoodsstatusid(HighQuery goodsstatusid) {this.goodsstatusid = goodsstatusid;}
	public HighQuery getGoodsstatusid(){return this.goodsstatusid;}
	/**
	 * Starts a block of Long id columns that runs through lotid, posid, batchid, goodsdtlid and
	 * storageid. Each one is filtered on its own.
	 */
	private HighQuery lotid = new HighQuery(Long.class);
	public void setLotid(HighQuery lotid) {this.lotid = lotid;}
	public HighQuery getLotid(){return this.lotid;}
	private HighQuery posid = new HighQuery(Long.class);
	public void setPosid(HighQuery posid) {this.posid = posid;}
	public HighQuery getPosid(){return this.posid;}
	private HighQuery batchid = new HighQuery(Long.class);
	public void setBatchid(HighQuery batchid) {this.batchid = batchid;}
	public HighQuery getBatchid(){return this.batchid;}
	private HighQuery goodsdtlid = new HighQuery(Long.class);
	public void setGoodsdtlid(HighQuery goodsdtlid) {this.goodsdtlid = goodsdtlid;}
	public HighQuery getGoodsdtlid(){return this.goodsdtlid;}
	private HighQuery storageid = new HighQuery(Long.class);
	public void setStorageid(HighQuery storageid) {this.storageid = storageid;}
	public HighQuery getStorageid(){return this.storageid;}
	private HighQuery usestatus = new HighQuery(Long.class);
	public void setUsestatus(HighQuery usestatus) {this.usestatus = usestatus;}
	public HighQuery getUsestatus(){return this.usestatus;}
	private HighQuery orrsadtlid = new HighQuery(Long.class);
	public void setOrrsadtlid(HighQuery orrsadtlid) {this.orrsadtlid = orrsadtlid;}
	public HighQuery getOrrsadtlid(){return this.orrsadtlid;}
	private HighQuery breaksales = new HighQuery(Long.class);
	public void setBreaksales(HighQuery breaksales) {this.breaksales = breaksales;}
	public HighQuery getBreaksales(){return this.breaksales;}
	private HighQuery presentflag = new HighQuery(Long.class);
	public void setPresentflag(HighQuery presentflag) {this.presentflag = presentflag;}
	public HighQuery getPresentflag(){return this.presentflag;}
	private HighQuery combinesourceid = new HighQuery(Long.class);
	public void setCombinesourceid(HighQuery combinesourceid) {this.combinesourceid = combinesourceid;}
	public HighQuery getCombinesourceid(){return this.combinesourceid;}
	private HighQuery prescriptiondtlid = new HighQuery(Long.class);
	public void setPrescriptiondtlid(HighQuery prescriptiondtlid) {this.prescriptiondtlid = prescriptiondtlid;}
	public HighQuery getPrescriptiondtlid(){return this.prescriptiondtlid;}
	private HighQuery prescribeflag = new HighQuery(Long.class);
	public void setPrescribeflag(HighQuery prescribeflag) {this.prescribeflag = prescribeflag;}
	public HighQuery getPrescribeflag(){return this.prescribeflag;}
	/**
	 * Is String-typed, while the goodsqty right after it is BigDecimal, so quantity and unit are
	 * filtered separately.
	 */
	private HighQuery goodsunit = new HighQuery(String.class);
	public void setGoodsunit(HighQuery goodsunit) {this.goodsunit = goodsunit;}
	public HighQuery getGoodsunit(){return this.goodsunit;}
	private HighQuery goodsqty = new HighQuery(BigDecimal.class);
	public void setGoodsqty(HighQuery goodsqty) {this.goodsqty = goodsqty;}
	public HighQuery getGoodsqty(){return this.goodsqty;}
	private HighQuery resaprice = new HighQuery(BigDecimal.class);
	public void setResaprice(HighQuery resaprice) {this.resaprice = resaprice;}
	public HighQuery getResaprice(){return this.resaprice;}
	private HighQuery realmoney = new HighQuery(BigDecimal.class);
	public void setRealmoney(HighQuery realmoney) {this.realmoney = realmoney;}
	public HighQuery getRealmoney(){return this.realmoney;}
	private HighQuery useprice = new HighQuery(BigDecimal.class);
	public void setUseprice(HighQuery useprice) {this.useprice = useprice;}
	public HighQuery getUseprice(){return this.useprice;}
	/**
	 * Keeps its underscore in both the field and accessor names (getTotal_line). The matching
	 * entry in getAllProperties is "total_line", so name-based lookups line up with the accessor.
	 */
	private HighQuery total_line = new HighQuery(BigDecimal.class);
	public void setTotal_line(HighQuery total_line) {this.total_line = total_line;}
	public HighQuery getTotal_line(){return this.total_line;}
	private HighQuery unitprice = new HighQuery(BigDecimal.class);
	public void setUnitprice(HighQuery unitprice) {this.unitprice = unitprice;}
	public HighQuery getUnitprice(){return this.unitprice;}
	private HighQuery priceid = new HighQuery(Long.class);
	public void setPriceid(HighQuery priceid) {this.priceid = priceid;}
	public HighQuery getPriceid(){return this.priceid;}
	/**
	 * Always returns 0, so any two instances compare as equal. A stable sort such as
	 * Collections.sort leaves a list of them in its original order, and a sorted set would hold
	 * only the first one added.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	/**
	 * Returns the names that generic code uses to address this object's properties, not the field
	 * objects themselves.
	 */
	@Override
	public String[] getAllProperties() {
		// Builds a new array on each call, so a caller can change the returned array without
		// affecting later calls. It holds 79 names: the 76 criteria declared here plus
		// "wf_status", "processinstanceid" and "eotstatus", which have no field in this class. The
		// order is the declaration order with two changes. First, those three extra names come
		// right after "rsaid". Second, "rsadtlid", which is declared first, is listed last. For
		// example, index 0 is "taxrate", index 6 is "wf_status", and index 78 is "rsadtlid". A
		// criterion field added to the class but not to this list will not appear in it.
		return new String[]{"taxrate","goodsid","clerkerid","counterid","placepointid","rsaid","wf_status","processinstanceid","eotstatus","sumbackqty","isbackflag","ignoremoney","shenfangmanid","peifangmanid","ecodes","accflag","examprice","dtlintegral","islimit","nousevouflag","insdiscflag","inspointsflag","mainvouchpremoney","mainintegpremoney","groupreqdtlid","nopromflag","costingmoney","costingprice","zxcolumn5","zxcolumn4","zxcolumn3","zxcolumn2","zxcolumn1","memo","skcertid","recipedoctor","recipehospital","reciptdate","recipeno","recipeflag","combprice","combpremoney","reducedmoney","reducedprice","combinegoodsqty","shoppeflag","parentrsadtlid","mainmarketpremoney","mainmarketmoney","mainmanualpremoney","mainmanualmoney","marketpremoney","marketmoney","marketrate","manualpremoney","manualmoney","manualrate","goodsstatusid","lotid","posid","batchid","goodsdtlid","storageid","usestatus","orrsadtlid","breaksales","presentflag","combinesourceid","prescriptiondtlid","prescribeflag","goodsunit","goodsqty","resaprice","realmoney","useprice","total_line","unitprice","priceid","rsadtlid"};
	}
	/**
	 * Always returns null, so callers that display or concatenate the description must handle a
	 * null value.
	 */
	public String getDescription() {
		return null;
	}
}
