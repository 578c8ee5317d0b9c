/*
 * Holds one HighQuery object for each of about seventy properties of an entity and exposes each
 * through a matching setter and getter pair. Every field starts as a new HighQuery built with the
 * Java type of its property: Long for ids and flags, BigDecimal for quantities, prices, rates and
 * amounts, String for text, and Date for reciptdate. Each object is created per instance, so two
 * ZeroSaBackQuery objects never share a condition object unless a setter puts the same one into
 * both. getAllProperties returns a list of property names that follow the getter and setter
 * naming, for callers that work by name rather than by direct calls. compareTo and getDescription
 * return fixed values and read no fields.
 */
package com.meldavan.scm.retail.base.zerosaback.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Keeps no state beyond its HighQuery fields, and no method reads one field to change another, so
 * setters can be called in any order.
 */
public class ZeroSaBackQuery extends EOTEntity {
	
	/**
	 * Java serialization compares this value when it reads back a stored object, so changing it
	 * makes objects written with the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	
	
	/**
	 * Built with Long.class like the other id fields; it is the last name in getAllProperties even
	 * though it is declared first here.
	 */
	private HighQuery rsadtlid = new HighQuery(Long.class);
    /**
     * Replaces the stored reference with no null check, so passing null makes getRsadtlid return
     * null later; every other setter in this class behaves the same way.
     */
    public void setRsadtlid(HighQuery rsadtlid){
    	
    	this.rsadtlid = rsadtlid;
    }
    /**
     * Returns the stored object itself rather than a copy, so changes made through the result
     * change this query; every other getter in this class works the same way.
     */
    public HighQuery getRsadtlid(){
    	
    	return this.rsadtlid;
    }
	/**
	 * examprice, accflag, ecodes, peifangmanid, shenfangmanid, ignoremoney, isbackflag and
	 * sumbackqty are declared here but left out of getAllProperties, so a caller that walks that
	 * list never reaches them.
	 */
	private HighQuery examprice = new HighQuery(BigDecimal.class);
    public void setExamprice(HighQuery examprice){
    	
    	this.examprice = examprice;
    }
    public HighQuery getExamprice(){
    	
    	return this.examprice;
    }
	private HighQuery accflag = new HighQuery(Long.class);
    public void setAccflag(HighQuery accflag){
    	
    	this.accflag = accflag;
    }
    public HighQuery getAccflag(){
    	
    	return this.accflag;
    }
	/**
	 * The only text field among the first block; its HighQuery is built with String.class, while
	 * the ids and flags around it use Long.class.
	 */
	private HighQuery ecodes = new HighQuery(String.class);
    public void setEcodes(HighQuery ecodes){
    	
    	this.ecodes = ecodes;
    }
    public HighQuery getEcodes(){
    	
    	return this.ecodes;
    }
	private HighQuery peifangmanid = new HighQuery(Long.class);
    public void setPeifangmanid(HighQuery peifangmanid){
    	
    	this.peifangmanid = peifangmanid;
    }
    public HighQuery getPeifangmanid(){
    	
    	return this.peifangmanid;
    }
	private HighQuery shenfangmanid = new HighQuery(Long.class);
    public void setShenfangmanid(HighQuery shenfangmanid){
    	
    	this.shenfangmanid = shenfangmanid;
    }
    public HighQuery getShenfangmanid(){
    	
    	return this.shenfangmanid;
    }
	/**
	 * Uses BigDecimal.class like every money, price, rate and quantity field here, so amounts keep
	 * decimal precision instead of being held as floating point.
	 */
	private HighQuery ignoremoney = new HighQuery(BigDecimal.class);
    public void setIgnoremoney(HighQuery ignoremoney){
    	
    	this.ignoremoney = ignoremoney;
    }
    public HighQuery getIgnoremoney(){
    	
    	return this.ignoremoney;
    }
	private HighQuery isbackflag = new HighQuery(Long.class);
    public void setIsbackflag(HighQuery isbackflag){
    	
    	this.isbackflag = isbackflag;
    }
    public HighQuery getIsbackflag(){
    	
    	return this.isbackflag;
    }
	/**
	 * Quantity fields such as sumbackqty, goodsqty and combinegoodsqty use BigDecimal, not Long,
	 * so fractional quantities can be expressed.
	 */
	private HighQuery sumbackqty = new HighQuery(BigDecimal.class);
    public void setSumbackqty(HighQuery sumbackqty){
    	
    	this.sumbackqty = sumbackqty;
    }
    public HighQuery getSumbackqty(){
    	
    	return this.sumbackqty;
    }
	/**
	 * From this field down to nopromflag, the declarations follow the same order as the names in
	 * getAllProperties; keeping both in step makes a missing or misspelled name easier to spot.
	 */
	private HighQuery rsaid = new HighQuery(Long.class);
    public void setRsaid(HighQuery rsaid){
    	
    	this.rsaid = rsaid;
    }
    public HighQuery getRsaid(){
    	
    	return this.rsaid;
    }
	private HighQuery placepointid = new HighQuery(Long.class);
    public void setPlacepointid(HighQuery placepointid){
    	
    	this.placepointid = placepointid;
    }
    public HighQuery getPlacepointid(){
    	
    	return this.placepointid;
    }
	private HighQuery counterid = new HighQuery(Long.class);
    public void setCounterid(HighQuery counterid){
    	
    	this.counterid = counterid;
    }
    public HighQuery getCounterid(){
    	
    	return this.counterid;
    }
	private HighQuery clerkerid = new HighQuery(Long.class);
    public void setClerkerid(HighQuery clerkerid){
    	
    	this.clerkerid = clerkerid;
    }
    public HighQuery getClerkerid(){
    	
    	return this.clerkerid;
    }
	private HighQuery goodsid = new HighQuery(Long.class);
    public void setGoodsid(HighQuery goodsid){
    	
    	this.goodsid = goodsid;
    }
    public HighQuery getGoodsid(){
    	
    	return this.goodsid;
    }
	private HighQuery taxrate = new HighQuery(BigDecimal.class);
    public void setTaxrate(HighQuery taxrate){
    	
    	this.taxrate = taxrate;
    }
    public HighQuery getTaxrate(){
    	
    	return this.taxrate;
    }
	private HighQuery priceid = new HighQuery(Long.class);
    public void setPriceid(HighQuery priceid){
    	
    	this.priceid = priceid;
    }
    public HighQuery getPriceid(){
    	
    	return this.priceid;
    }
	private HighQuery unitprice = new HighQuery(BigDecimal.class);
    public void setUnitprice(HighQuery unitprice){
    	
    	this.unitprice = unitprice;
    }
    public HighQuery getUnitprice(){
    	
    	return this.unitprice;
    }
	/**
	 * The underscore in total_line carries into the accessor names setTotal_line and
	 * getTotal_line, and the string in getAllProperties keeps it too; a caller that builds
	 * accessor names from that string depends on the three matching exactly.
	 */
	private HighQuery total_line = new HighQuery(BigDecimal.class);
    public void setTotal_line(HighQuery total_line){
    	
    	this.total_line = total_line;
    }
    public HighQuery getTotal_line(){
    	
    	return this.total_line;
    }
	private HighQuery useprice = new HighQuery(BigDecimal.class);
    public void setUseprice(HighQuery useprice){
    	
    	this.useprice = useprice;
    }
    public HighQuery getUseprice(){
    	
    	return this.useprice;
    }
	private HighQuery realmoney = new HighQuery(BigDecimal.class);
    public void setRealmoney(HighQuery realmoney){
    	
    	this.realmoney = realmoney;
    }
    public HighQuery getRealmoney(){
    	
    	return this.realmoney;
    }
	private HighQuery resaprice = new HighQuery(BigDecimal.class);
    public void setResaprice(HighQuery resaprice){
    	
    	this.resaprice = resaprice;
    }
    public HighQuery getResaprice(){
    	
    	return this.resaprice;
    }
	private HighQuery goodsqty = new HighQuery(BigDecimal.class);
    public void setGoodsqty(HighQuery goodsqty){
    	
    	this.goodsqty = goodsqty;
    }
    public HighQuery getGoodsqty(){
    	
    	return this.goodsqty;
    }
	/**
	 * goodsunit is held as text through String.class even though goodsqty beside it is numeric.
	 */
	private HighQuery goodsunit = new HighQuery(String.class);
    public void setGoodsunit(HighQuery goodsunit){
    	
    	this.goodsunit = goodsunit;
    }
    public HighQuery getGoodsunit(){
    	
    	return this.goodsunit;
    }
	private HighQuery prescribeflag = new HighQuery(Long.class);
    public void setPrescribeflag(HighQuery prescribeflag){
    	
    	this.prescribeflag = prescribeflag;
    }
    public HighQuery getPrescribeflag(){
    	
    	return this.prescribeflag;
    }
	private HighQuery prescriptiondtlid = new HighQuery(Long.class);
    public void setPrescriptiondtlid(HighQuery prescriptiondtlid){
    	
    	this.prescriptiondtlid = prescriptiondtlid;
    }
    public HighQuery getPrescriptiondtlid(){
    	
    	return this.prescriptiondtlid;
    }
	private HighQuery combinesourceid = new HighQuery(Long.class);
    public void setCombinesourceid(HighQuery combinesourceid){
    	
    	this.combinesourceid = combinesourceid;
    }
    public HighQuery getCombinesourceid(){
    	
    	return this.combinesourceid;
    }
	private HighQuery presentflag = new HighQuery(Long.class);
    public void setPresentflag(HighQuery presentflag){
    	
    	this.presentflag = presentflag;
    }
    public HighQuery getPresentflag(){
    	
    	return this.presentflag;
    }
	private HighQuery breaksales = new HighQuery(Long.class);
    public void setBreaksales(HighQuery breaksales){
    	
    	this.breaksales = breaksales;
    }
    public HighQuery getBreaksales(){
    	
    	return this.breaksales;
    }
	private HighQuery orrsadtlid = new HighQuery(Long.class);
    public void setOrrsadtlid(HighQuery orrsadtlid){
    	
    	this.orrsadtlid = orrsadtlid;
    }
    public HighQuery getOrrsadtlid(){
    	
    	return this.orrsadtlid;
    }
	private HighQuery usestatus = new HighQuery(Long.class);
    public void setUsestatus(HighQuery usestatus){
    	
    	this.usestatus = usestatus;
    }
    public HighQuery getUsestatus(){
    	
    	return this.usestatus;
    }
	private HighQuery storageid = new HighQuery(Long.class);
    public void setStorageid(HighQuery storageid){
    	
    	this.storageid = storageid;
    }
    public HighQuery getStorageid(){
    	
    	return this.storageid;
    }
	private HighQuery goodsdtlid = new HighQuery(Long.class);
    public void setGoodsdtlid(HighQuery goodsdtlid){
    	
    	this.goodsdtlid = goodsdtlid;
    }
    public HighQuery getGoodsdtlid(){
    	
    	return this.goodsdtlid;
    }
	private HighQuery batchid = new HighQuery(Long.class);
    public void setBatchid(HighQuery batchid){
    	
    	this.batchid = batchid;
    }
    public HighQuery getBatchid(){
    	
    	return this.batchid;
    }
	private HighQuery posid = new HighQuery(Long.class);
    public void setPosid(HighQuery posid){
    	
    	this.posid = posid;
    }
    public HighQuery getPosid(){
    	
    	return this.posid;
    }
	private HighQuery lotid = new HighQuery(Long.class);
    public void setLotid(HighQuery lotid){
    	
    	this.lotid = lotid;
    }
    public HighQuery getLotid(){
    	
    	return this.lotid;
    }
	private HighQuery goodsstatusid = new HighQuery(Long.class);
    public void setGoodsstatusid(HighQuery goodsstatusid){
    	
    	this.goodsstatusid = goodsstatusid;
    }
    public HighQuery getGoodsstatusid(){
    	
    	return this.goodsstatusid;
    }
	private HighQuery manualrate = new HighQuery(BigDecimal.class);
    public void setManualrate(HighQuery manualrate){
    	
    	this.manualrate = manualrate;
    }
    public HighQuery getManualrate(){
    	
    	return this.manualrate;
    }
	private HighQuery manualmoney = new HighQuery(BigDecimal.class);
    public void setManualmoney(HighQuery manualmoney){
    	
    	this.manualmoney = manualmoney;
    }
    public HighQuery getManualmoney(){
    	
    	return this.manualmoney;
    }
	private HighQuery manualpremoney = new HighQuery(BigDecimal.class);
    public void setManualpremoney(HighQuery manualpremoney){
    	
    	this.manualpremoney = manualpremoney;
    }
    public HighQuery getManualpremoney(){
    	
    	return this.manualpremoney;
    }
	private HighQuery marketrate = new HighQuery(BigDecimal.class);
    public void setMarketrate(HighQuery marketrate){
    	
    	this.marketrate = marketrate;
    }
    public HighQuery getMarketrate(){
    	
    	return this.marketrate;
    }
	private HighQuery marketmoney = new HighQuery(BigDecimal.class);
    public void setMarketmoney(HighQuery marketmoney){
    	
    	this.marketmoney = marketmoney;
    }
    public HighQuery getMarketmoney(){
    	
    	return this.marketmoney;
    }
	private HighQuery marketpremoney = new HighQuery(BigDecimal.class);
    public void setMarketpremoney(HighQuery marketpremoney){
    	
    	this.marketpremoney = marketpremoney;
    }
    public HighQuery getMarketpremoney(){
    	
    	return this.marketpremoney;
    }
	private HighQuery mainmanualmoney = new HighQuery(BigDecimal.class);
    public void setMainmanualmoney(HighQuery mainmanualmoney){
    	
    	this.mainmanualmoney = mainmanualmoney;
    }
    public HighQuery getMainmanualmoney(){
    	
    	return this.mainmanualmoney;
    }
	private HighQuery mainmanualpremoney = new HighQuery(BigDecimal.class);
    public void setMainmanualpremoney(HighQuery mainmanualpremoney){
    	
    	this.mainmanualpremoney = mainmanualpremoney;
    }
    public HighQuery getMainmanualpremoney(){
    	
    	return this.mainmanualpremoney;
    }
	private HighQuery mainmarketmoney = new HighQuery(BigDecimal.class);
    public void setMainmarketmoney(HighQuery mainmarketmoney){
    	
    	this.mainmarketmoney = mainmarketmoney;
    }
    public HighQuery getMainmarketmoney(){
    	
    	return this.mainmarketmoney;
    }
	private HighQuery mainmarketpremoney = new HighQuery(BigDecimal.class);
    public void setMainmarketpremoney(HighQuery mainmarketpremoney){
    	
    	this.mainmarketpremoney = mainmarketpremoney;
    }
    public HighQuery getMainmarketpremoney(){
    	
    	return this.mainmarketpremoney;
    }
	private HighQuery parentrsadtlid = new HighQuery(Long.class);
    public void setParentrsadtlid(HighQuery parentrsadtlid){
    	
    	this.parentrsadtlid = parentrsadtlid;
    }
    public HighQuery getParentrsadtlid(){
    	
    	return this.parentrsadtlid;
    }
	private HighQuery shoppeflag = new HighQuery(Long.class);
    public void setShoppeflag(HighQuery shoppeflag){
    	
    	this.shoppeflag = shoppeflag;
    }
    public HighQuery getShoppeflag(){
    	
    	return this.shoppeflag;
    }
	private HighQuery combinegoodsqty = new HighQuery(BigDecimal.class);
    public void setCombinegoodsqty(HighQuery combinegoodsqty){
    	
    	this.combinegoodsqty = combinegoodsqty;
    }
    public HighQuery getCombinegoodsqty(){
    	
    	return this.combinegoodsqty;
    }
	private HighQuery reducedprice = new HighQuery(BigDecimal.class);
    public void setReducedprice(HighQuery reducedprice){
    	
    	this.reducedprice = reducedprice;
    }
    public HighQuery getReducedprice(){
    	
    	return this.reducedprice;
    }
	private HighQuery reducedmoney = new HighQuery(BigDecimal.class);
    public void setReducedmoney(HighQuery reducedmoney){
    	
    	this.reducedmoney = reducedmoney;
    }
    public HighQuery getReducedmoney(){
    	
    	return this.reducedmoney;
    }
	private HighQuery combpremoney = new HighQuery(BigDecimal.class);
    public void setCombpremoney(HighQuery combpremoney){
    	
    	this.combpremoney = combpremoney;
    }
    public HighQuery getCombpremoney(){
    	
    	return this.combpremoney;
    }
	private HighQuery combprice = new HighQuery(BigDecimal.class);
    public void setCombprice(HighQuery combprice){
    	
    	this.combprice = combprice;
    }
    public HighQuery getCombprice(){
    	
    	return this.combprice;
    }
	private HighQuery recipeflag = new HighQuery(Long.class);
    public void setRecipeflag(HighQuery recipeflag){
    	
    	this.recipeflag = recipeflag;
    }
    public HighQuery getRecipeflag(){
    	
    	return this.recipeflag;
    }
	private HighQuery recipeno = new HighQuery(String.class);
    public void setRecipeno(HighQuery recipeno){
    	
    	this.recipeno = recipeno;
    }
    public HighQuery getRecipeno(){
    	
    	return this.recipeno;
    }
	/**
	 * The only Date field in the class; its spelling reciptdate differs from the recipe prefix of
	 * its neighbours, and the name string in getAllProperties uses this same spelling.
	 */
	private HighQuery reciptdate = new HighQuery(Date.class);
    public void setReciptdate(HighQuery reciptdate){
    	
    	this.reciptdate = reciptdate;
    }
    public HighQuery getReciptdate(){
    	
    	return this.reciptdate;
    }
	private HighQuery recipehospital = new HighQuery(String.class);
    public void setRecipehospital(HighQuery recipehospital){
    	
    	this.recipehospital = recipehospital;
    }
    public HighQuery getRecipehospital(){
    	
    	return this.recipehospital;
    }
	private HighQuery recipedoctor = new HighQuery(String.class);
    public void setRecipedoctor(HighQuery recipedoctor){
    	
    	this.recipedoctor = recipedoctor;
    }
    public HighQuery getRecipedoctor(){
    	
    	return this.recipedoctor;
    }
	private HighQuery skcertid = new HighQuery(Long.class);
    public void setSkcertid(HighQuery skcertid){
    	
    	this.skcertid = skcertid;
    }
    public HighQuery getSkcertid(){
    	
    	return this.skcertid;
    }
	private HighQuery memo = new HighQuery(String.class);
    public void setMemo(HighQuery memo){
    	
    	this.memo = memo;
    }
    public HighQuery getMemo(){
    	
    	return this.memo;
    }
	/**
	 * zxcolumn1 through zxcolumn5 are five String fields with identical handling; each appears in
	 * getAllProperties, with zxcolumn1 ending the first source line of that array and the rest
	 * starting the second.
	 */
	private HighQuery zxcolumn1 = new HighQuery(String.class);
    public void setZxcolumn1(HighQuery zxcolumn1){
    	
    	this.zxcolumn1 = zxcolumn1;
    }
    public HighQuery getZxcolumn1(){
    	
    	return this.zxcolumn1;
    }
	private HighQuery zxcolumn2 = new HighQuery(String.class);
    public void setZxcolumn2(HighQuery zxcolumn2){
    	
    	this.zxcolumn2 = zxcolumn2;
    }
    public HighQuery getZxcolumn2(){
    	
    	return this.zxcolumn2;
    }
	private HighQuery zxcolumn3 = new HighQuery(String.class);
    public void setZxcolumn3(HighQuery zxcolumn3){
    	
    	this.zxcolumn3 = zxcolumn3;
    }
    public HighQuery getZxcolumn3(){
    	
    	return this.zxcolumn3;
    }
	private HighQuery zxcolumn4 = new HighQuery(String.class);
    public void setZxcolumn4(HighQuery zxcolumn4){
    	
    	this.zxcolumn4 = zxcolumn4;
    }
    public HighQuery getZxcolumn4(){
    	
    	return this.zxcolumn4;
    }
	private HighQuery zxcolumn5 = new HighQuery(String.class);
    public void setZxcolumn5(HighQuery zxcolumn5){
    	
    	this.zxcolumn5 = zxcolumn5;
    }
    public HighQuery getZxcolumn5(){
    	
    	return this.zxcolumn5;
    }
	/**
	 * costingprice and costingmoney use BigDecimal and are the last price fields listed by
	 * getAllProperties before nopromflag and rsadtlid.
	 */
	private HighQuery costingprice = new HighQuery(BigDecimal.class);
    public void setCostingprice(HighQuery costingprice){
    	
    	this.costingprice = costingprice;
    }
    public HighQuery getCostingprice(){
    	
    	return this.costingprice;
    }
	private HighQuery costingmoney = new HighQuery(BigDecimal.class);
    public void setCostingmoney(HighQuery costingmoney){
    	
    	this.costingmoney = costingmoney;
    }
    public HighQuery getCostingmoney(){
    	
    	return this.costingmoney;
    }
	private HighQuery nopromflag = new HighQuery(Long.class);
    public void setNopromflag(HighQuery nopromflag){
    	
    	this.nopromflag = nopromflag;
    }
    public HighQuery getNopromflag(){
    	
    	return this.nopromflag;
    }
	/**
	 * groupreqdtlid and every field after it down to dtlintegral have accessors but no entry in
	 * getAllProperties.
	 */
	private HighQuery groupreqdtlid = new HighQuery(Long.class);
    public void setGroupreqdtlid(HighQuery groupreqdtlid){
    	
    	this.groupreqdtlid = groupreqdtlid;
    }
    public HighQuery getGroupreqdtlid(){
    	
    	return this.groupreqdtlid;
    }
	private HighQuery mainintegpremoney = new HighQuery(BigDecimal.class);
    public void setMainintegpremoney(HighQuery mainintegpremoney){
    	
    	this.mainintegpremoney = mainintegpremoney;
    }
    public HighQuery getMainintegpremoney(){
    	
    	return this.mainintegpremoney;
    }
	private HighQuery mainvouchpremoney = new HighQuery(BigDecimal.class);
    public void setMainvouchpremoney(HighQuery mainvouchpremoney){
    	
    	this.mainvouchpremoney = mainvouchpremoney;
    }
    public HighQuery getMainvouchpremoney(){
    	
    	return this.mainvouchpremoney;
    }
	private HighQuery inspointsflag = new HighQuery(Long.class);
    public void setInspointsflag(HighQuery inspointsflag){
    	
    	this.inspointsflag = inspointsflag;
    }
    public HighQuery getInspointsflag(){
    	
    	return this.inspointsflag;
    }
	private HighQuery insdiscflag = new HighQuery(Long.class);
    public void setInsdiscflag(HighQuery insdiscflag){
    	
    	this.insdiscflag = insdiscflag;
    }
    public HighQuery getInsdiscflag(){
    	
    	return this.insdiscflag;
    }
	private HighQuery nousevouflag = new HighQuery(Long.class);
    public void setNousevouflag(HighQuery nousevouflag){
    	
    	this.nousevouflag = nousevouflag;
    }
    public HighQuery getNousevouflag(){
    	
    	return this.nousevouflag;
    }
	private HighQuery islimit = new HighQuery(Long.class);
    public void setIslimit(HighQuery islimit){
    	
    	this.islimit = islimit;
    }
    public HighQuery getIslimit(){
    	
    	return this.islimit;
    }
	/**
	 * Last declared field; like the others after nopromflag, it is reachable only through its own
	 * getter and setter, not through the name list.
	 */
	private HighQuery dtlintegral = new HighQuery(BigDecimal.class);
    public void setDtlintegral(HighQuery dtlintegral){
    	
    	this.dtlintegral = dtlintegral;
    }
    public HighQuery getDtlintegral(){
    	
    	return this.dtlintegral;
    }
	
	/**
	 * Always returns 0 whatever the argument, including null or an object of another type, so
	 * every instance compares equal to every other. A stable sort such as Collections.sort over
	 * these objects therefore leaves them in their original order.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}
	
	/**
	 * Builds the name array from an initializer inside the method, so each call returns a new
	 * array of 60 names; a caller may reorder or overwrite its copy without affecting later calls.
	 * The list covers rsaid through nopromflag plus rsadtlid, and none of the other declared
	 * fields.
	 */
	public java.lang.String[] getAllProperties() {
		// Each string matches a field name and the part of its accessor after get or set, with
		// only the first letter changed in case, for example rsaid with getRsaid. Adding a field
		// here without the matching accessors, or renaming an accessor without updating its
		// string, breaks that match for any code that looks properties up by name.
		String[] allProperties = {"rsaid","placepointid","counterid","clerkerid","goodsid","taxrate","priceid","unitprice","total_line","useprice","realmoney","resaprice","goodsqty","goodsunit","prescribeflag","prescriptiondtlid","combinesourceid","presentflag","breaksales","orrsadtlid","usestatus","storageid","goodsdtlid","batchid","posid","lotid","goodsstatusid","manualrate","manualmoney","manualpremoney","marketrate","marketmoney","marketpremoney","mainmanualmoney","mainmanualpremoney","mainmarketmoney","mainmarketpremoney","parentrsadtlid","shoppeflag","combinegoodsqty","reducedprice","reducedmoney","combpremoney","combprice","recipeflag","recipeno","reciptdate","recipehospital","recipedoctor","skcertid","memo","zxcolumn1",
				                          "zxcolumn2","zxcolumn3","zxcolumn4","zxcolumn5","costingprice","costingmoney","nopromflag","rsadtlid"};
		// The array has fixed length 60; to list another property, extend the initializer itself,
		// because a caller cannot add to the returned array.
		return allProperties;
	}
	
	/**
	 * Always returns null and reads no fields, so any caller that uses the description must handle
	 * null itself.
	 */
	public java.lang.String getDescription() {
		return null;
	}
	
}
