/*
 * Holds one search criterion for each column of a SuPriceAlterDtl record, and each criterion is a
 * HighQuery built around that column's Java type. Ids, flags and statuses use Long. Quantities,
 * prices and money use BigDecimal. Text uses String and times use Date. Every field starts with
 * its own criterion object, setters replace that object whole, and getters return the live
 * instance, so callers can fill in criteria on the returned object directly. getAllProperties
 * returns the criterion names as plain strings, and that list is kept by hand, apart from the
 * fields. compareTo and getDescription return fixed values.
 */
package com.meldavan.scm.su.order.suPriceAlter.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 * Each criterion follows the same pattern: a private HighQuery field built at declaration with the
 * column's value class, followed by a plain setter and getter. A new criterion means adding all
 * three members and, if it should be listed, its name in getAllProperties.
 */
public class SuPriceAlterDtlQuery extends EOTEntity{
	
	/**
	 * The version number is fixed. If instances are serialized, adding or removing criteria does
	 * not change it, and fields absent from an older stream are simply left at their defaults on
	 * reading.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * dtlid is declared first, yet it is the last name in the getAllProperties array. The array
	 * order does not follow declaration order, so nothing should assume the two line up by
	 * position.
	 */
	private HighQuery dtlid=new HighQuery(java.lang.Long.class);

	/**
	 * The setter stores the given reference as it is, with no copy and no null check. Passing null
	 * leaves this criterion null, and getDtlid then returns null instead of an empty criterion,
	 * unlike a freshly built instance.
	 */
	public void setDtlid(HighQuery dtlid){
		this.dtlid=dtlid;
	}

	/**
	 * Returns the same object held in the field, so changes a caller makes to it act on this
	 * query's criterion directly.
	 */
	public HighQuery getDtlid(){
		return dtlid;
	}
	/**
	 * docid is a Long criterion like dtlid. Together they identify a row and the record it belongs
	 * to, judging by the field pair alone.
	 */
	private HighQuery docid=new HighQuery(java.lang.Long.class);

	public void setDocid(HighQuery docid){
		this.docid=docid;
	}

	public HighQuery getDocid(){
		return docid;
	}
	/**
	 * printno is one of the few String criteria. Its sibling printline is typed Long, so the two
	 * halves of the pair take values of different types.
	 */
	private HighQuery printno=new HighQuery(java.lang.String.class);

	public void setPrintno(HighQuery printno){
		this.printno=printno;
	}

	public HighQuery getPrintno(){
		return printno;
	}
	private HighQuery printline=new HighQuery(java.lang.Long.class);

	public void setPrintline(HighQuery printline){
		this.printline=printline;
	}

	public HighQuery getPrintline(){
		return printline;
	}
	/**
	 * supplyerid, deptid, goodsid, goodsdtlid and storageid all follow the Long id pattern. Any
	 * value placed in these criteria has to be a Long, not an Integer or String, to match the
	 * declared class.
	 */
	private HighQuery supplyerid=new HighQuery(java.lang.Long.class);

	public void setSupplyerid(HighQuery supplyerid){
		this.supplyerid=supplyerid;
	}

	public HighQuery getSupplyerid(){
		return supplyerid;
	}
	private HighQuery deptid=new HighQuery(java.lang.Long.class);

	public void setDeptid(HighQuery deptid){
		this.deptid=deptid;
	}

	public HighQuery getDeptid(){
		return deptid;
	}
	private HighQuery goodsid=new HighQuery(java.lang.Long.class);

	public void setGoodsid(HighQuery goodsid){
		this.goodsid=goodsid;
	}

	public HighQuery getGoodsid(){
		return goodsid;
	}
	private HighQuery goodsdtlid=new HighQuery(java.lang.Long.class);

	public void setGoodsdtlid(HighQuery goodsdtlid){
		this.goodsdtlid=goodsdtlid;
	}

	public HighQuery getGoodsdtlid(){
		return goodsdtlid;
	}
	private HighQuery storageid=new HighQuery(java.lang.Long.class);

	public void setStorageid(HighQuery storageid){
		this.storageid=storageid;
	}

	public HighQuery getStorageid(){
		return storageid;
	}
	/**
	 * From goodsqty onward, quantity, price, rate and money criteria are declared with BigDecimal.
	 * Values compared against them keep their decimal scale instead of being rounded through a
	 * floating point type.
	 */
	private HighQuery goodsqty=new HighQuery(java.math.BigDecimal.class);

	public void setGoodsqty(HighQuery goodsqty){
		this.goodsqty=goodsqty;
	}

	public HighQuery getGoodsqty(){
		return goodsqty;
	}
	/**
	 * unitprice appears here beside oldunitprice and newunitprice further down. Each is a separate
	 * criterion, and setting one does not touch the others.
	 */
	private HighQuery unitprice=new HighQuery(java.math.BigDecimal.class);

	public void setUnitprice(HighQuery unitprice){
		this.unitprice=unitprice;
	}

	public HighQuery getUnitprice(){
		return unitprice;
	}
	/**
	 * total_line keeps the underscore from the column name, so its accessors are setTotal_line and
	 * getTotal_line. The name in getAllProperties is spelled the same way, which matters for any
	 * lookup by name.
	 */
	private HighQuery total_line=new HighQuery(java.math.BigDecimal.class);

	public void setTotal_line(HighQuery total_line){
		this.total_line=total_line;
	}

	public HighQuery getTotal_line(){
		return total_line;
	}
	/**
	 * taxrate is a BigDecimal criterion, so a rate written as 13 and one written as 0.13 are
	 * different values to it. The shown code does not settle which form is used.
	 */
	private HighQuery taxrate=new HighQuery(java.math.BigDecimal.class);

	public void setTaxrate(HighQuery taxrate){
		this.taxrate=taxrate;
	}

	public HighQuery getTaxrate(){
		return taxrate;
	}
	private HighQuery goodsuseunit=new HighQuery(java.lang.String.class);

	public void setGoodsuseunit(HighQuery goodsuseunit){
		this.goodsuseunit=goodsuseunit;
	}

	public HighQuery getGoodsuseunit(){
		return goodsuseunit;
	}
	private HighQuery goodsuseqty=new HighQuery(java.math.BigDecimal.class);

	public void setGoodsuseqty(HighQuery goodsuseqty){
		this.goodsuseqty=goodsuseqty;
	}

	public HighQuery getGoodsuseqty(){
		return goodsuseqty;
	}
	private HighQuery orgqty=new HighQuery(java.math.BigDecimal.class);

	public void setOrgqty(HighQuery orgqty){
		this.orgqty=orgqty;
	}

	public HighQuery getOrgqty(){
		return orgqty;
	}
	private HighQuery costingprice=new HighQuery(java.math.BigDecimal.class);

	public void setCostingprice(HighQuery costingprice){
		this.costingprice=costingprice;
	}

	public HighQuery getCostingprice(){
		return costingprice;
	}
	private HighQuery costingmoney=new HighQuery(java.math.BigDecimal.class);

	public void setCostingmoney(HighQuery costingmoney){
		this.costingmoney=costingmoney;
	}

	public HighQuery getCostingmoney(){
		return costingmoney;
	}
	private HighQuery paylimit=new HighQuery(java.lang.Long.class);

	public void setPaylimit(HighQuery paylimit){
		this.paylimit=paylimit;
	}

	public HighQuery getPaylimit(){
		return paylimit;
	}
	/**
	 * plnpaydate is one of the Date criteria. The others are recstdate and invalidtime.
	 */
	private HighQuery plnpaydate=new HighQuery(java.util.Date.class);

	public void setPlnpaydate(HighQuery plnpaydate){
		this.plnpaydate=plnpaydate;
	}

	public HighQuery getPlnpaydate(){
		return plnpaydate;
	}
	private HighQuery backwhyid=new HighQuery(java.lang.Long.class);

	public void setBackwhyid(HighQuery backwhyid){
		this.backwhyid=backwhyid;
	}

	public HighQuery getBackwhyid(){
		return backwhyid;
	}
	private HighQuery backproid=new HighQuery(java.lang.Long.class);

	public void setBackproid(HighQuery backproid){
		this.backproid=backproid;
	}

	public HighQuery getBackproid(){
		return backproid;
	}
	private HighQuery wholesaleprice=new HighQuery(java.math.BigDecimal.class);

	public void setWholesaleprice(HighQuery wholesaleprice){
		this.wholesaleprice=wholesaleprice;
	}

	public HighQuery getWholesaleprice(){
		return wholesaleprice;
	}
	private HighQuery resaleprice=new HighQuery(java.math.BigDecimal.class);

	public void setResaleprice(HighQuery resaleprice){
		this.resaleprice=resaleprice;
	}

	public HighQuery getResaleprice(){
		return resaleprice;
	}
	/**
	 * memo takes String values, and in getAllProperties it sits between resaleprice and
	 * settleflag, which matches its place among the fields.
	 */
	private HighQuery memo=new HighQuery(java.lang.String.class);

	public void setMemo(HighQuery memo){
		this.memo=memo;
	}

	public HighQuery getMemo(){
		return memo;
	}
	/**
	 * settleflag, recst, correctflag, invalidflag and the other flag and status criteria use Long
	 * instead of Boolean. Any value placed in them must be a Long, so a plain true or false does
	 * not match the declared class.
	 */
	private HighQuery settleflag=new HighQuery(java.lang.Long.class);

	public void setSettleflag(HighQuery settleflag){
		this.settleflag=settleflag;
	}

	public HighQuery getSettleflag(){
		return settleflag;
	}
	private HighQuery recst=new HighQuery(java.lang.Long.class);

	public void setRecst(HighQuery recst){
		this.recst=recst;
	}

	public HighQuery getRecst(){
		return recst;
	}
	private HighQuery recstdate=new HighQuery(java.util.Date.class);

	public void setRecstdate(HighQuery recstdate){
		this.recstdate=recstdate;
	}

	public HighQuery getRecstdate(){
		return recstdate;
	}
	/**
	 * settledqty and settledmoney pair with goodsqty and total_line as BigDecimal criteria on the
	 * same row. Each is set and read on its own.
	 */
	private HighQuery settledqty=new HighQuery(java.math.BigDecimal.class);

	public void setSettledqty(HighQuery settledqty){
		this.settledqty=settledqty;
	}

	public HighQuery getSettledqty(){
		return settledqty;
	}
	private HighQuery settledmoney=new HighQuery(java.math.BigDecimal.class);

	public void setSettledmoney(HighQuery settledmoney){
		this.settledmoney=settledmoney;
	}

	public HighQuery getSettledmoney(){
		return settledmoney;
	}
	/**
	 * invalidmanid is a Long and invalidtime is a Date. They are two criteria on related columns
	 * but are otherwise independent.
	 */
	private HighQuery invalidmanid=new HighQuery(java.lang.Long.class);

	public void setInvalidmanid(HighQuery invalidmanid){
		this.invalidmanid=invalidmanid;
	}

	public HighQuery getInvalidmanid(){
		return invalidmanid;
	}
	/**
	 * This Date criterion is created at construction like every other field, so getInvalidtime
	 * returns a HighQuery, never null, until someone passes null to the setter.
	 */
	private HighQuery invalidtime=new HighQuery(java.util.Date.class);

	public void setInvalidtime(HighQuery invalidtime){
		this.invalidtime=invalidtime;
	}

	public HighQuery getInvalidtime(){
		return invalidtime;
	}
	/**
	 * orgdocno is a String criterion, while docid is a Long. Any comparison between the two needs
	 * a conversion outside this class.
	 */
	private HighQuery orgdocno=new HighQuery(java.lang.String.class);

	public void setOrgdocno(HighQuery orgdocno){
		this.orgdocno=orgdocno;
	}

	public HighQuery getOrgdocno(){
		return orgdocno;
	}
	private HighQuery correctflag=new HighQuery(java.lang.Long.class);

	public void setCorrectflag(HighQuery correctflag){
		this.correctflag=correctflag;
	}

	public HighQuery getCorrectflag(){
		return correctflag;
	}
	/**
	 * lastprice, lowestprice, supplylastprice, conprice, wholesaleprice and resaleprice are all
	 * separate BigDecimal criteria. None is derived from another inside this class.
	 */
	private HighQuery lastprice=new HighQuery(java.math.BigDecimal.class);

	public void setLastprice(HighQuery lastprice){
		this.lastprice=lastprice;
	}

	public HighQuery getLastprice(){
		return lastprice;
	}
	private HighQuery batchid=new HighQuery(java.lang.Long.class);

	public void setBatchid(HighQuery batchid){
		this.batchid=batchid;
	}

	public HighQuery getBatchid(){
		return batchid;
	}
	private HighQuery lotid=new HighQuery(java.lang.Long.class);

	public void setLotid(HighQuery lotid){
		this.lotid=lotid;
	}

	public HighQuery getLotid(){
		return lotid;
	}
	private HighQuery posid=new HighQuery(java.lang.Long.class);

	public void setPosid(HighQuery posid){
		this.posid=posid;
	}

	public HighQuery getPosid(){
		return posid;
	}
	private HighQuery goodsstatusid=new HighQuery(java.lang.Long.class);

	public void setGoodsstatusid(HighQuery goodsstatusid){
		this.goodsstatusid=goodsstatusid;
	}

	public HighQuery getGoodsstatusid(){
		return goodsstatusid;
	}
	private HighQuery skcertid=new HighQuery(java.lang.Long.class);

	public void setSkcertid(HighQuery skcertid){
		this.skcertid=skcertid;
	}

	public HighQuery getSkcertid(){
		return skcertid;
	}
	private HighQuery invalidflag=new HighQuery(java.lang.Long.class);

	public void setInvalidflag(HighQuery invalidflag){
		this.invalidflag=invalidflag;
	}

	public HighQuery getInvalidflag(){
		return invalidflag;
	}
	private HighQuery gentimelyrebate=new HighQuery(java.lang.Long.class);

	public void setGentimelyrebate(HighQuery gentimelyrebate){
		this.gentimelyrebate=gentimelyrebate;
	}

	public HighQuery getGentimelyrebate(){
		return gentimelyrebate;
	}
	private HighQuery lowestprice=new HighQuery(java.math.BigDecimal.class);

	public void setLowestprice(HighQuery lowestprice){
		this.lowestprice=lowestprice;
	}

	public HighQuery getLowestprice(){
		return lowestprice;
	}
	private HighQuery supplylastprice=new HighQuery(java.math.BigDecimal.class);

	public void setSupplylastprice(HighQuery supplylastprice){
		this.supplylastprice=supplylastprice;
	}

	public HighQuery getSupplylastprice(){
		return supplylastprice;
	}
	private HighQuery paymethod=new HighQuery(java.lang.Long.class);

	public void setPaymethod(HighQuery paymethod){
		this.paymethod=paymethod;
	}

	public HighQuery getPaymethod(){
		return paymethod;
	}
	private HighQuery consignerid=new HighQuery(java.lang.Long.class);

	public void setConsignerid(HighQuery consignerid){
		this.consignerid=consignerid;
	}

	public HighQuery getConsignerid(){
		return consignerid;
	}
	private HighQuery conprice=new HighQuery(java.math.BigDecimal.class);

	public void setConprice(HighQuery conprice){
		this.conprice=conprice;
	}

	public HighQuery getConprice(){
		return conprice;
	}
	private HighQuery limitid=new HighQuery(java.lang.Long.class);

	public void setLimitid(HighQuery limitid){
		this.limitid=limitid;
	}

	public HighQuery getLimitid(){
		return limitid;
	}
	private HighQuery placesupplydtlstid=new HighQuery(java.lang.Long.class);

	public void setPlacesupplydtlstid(HighQuery placesupplydtlstid){
		this.placesupplydtlstid=placesupplydtlstid;
	}

	public HighQuery getPlacesupplydtlstid(){
		return placesupplydtlstid;
	}
	private HighQuery haspresendflag=new HighQuery(java.lang.Long.class);

	public void setHaspresendflag(HighQuery haspresendflag){
		this.haspresendflag=haspresendflag;
	}

	public HighQuery getHaspresendflag(){
		return haspresendflag;
	}
	/**
	 * presendinfo is a String, while haspresendflag just above it is a Long. The flag and its text
	 * are separate criteria with different value types.
	 */
	private HighQuery presendinfo=new HighQuery(java.lang.String.class);

	public void setPresendinfo(HighQuery presendinfo){
		this.presendinfo=presendinfo;
	}

	public HighQuery getPresendinfo(){
		return presendinfo;
	}
	private HighQuery limitcustomsetid=new HighQuery(java.lang.Long.class);

	public void setLimitcustomsetid(HighQuery limitcustomsetid){
		this.limitcustomsetid=limitcustomsetid;
	}

	public HighQuery getLimitcustomsetid(){
		return limitcustomsetid;
	}
	private HighQuery oldsudtlid=new HighQuery(java.lang.Long.class);

	public void setOldsudtlid(HighQuery oldsudtlid){
		this.oldsudtlid=oldsudtlid;
	}

	public HighQuery getOldsudtlid(){
		return oldsudtlid;
	}
	private HighQuery salesdtlid=new HighQuery(java.lang.Long.class);

	public void setSalesdtlid(HighQuery salesdtlid){
		this.salesdtlid=salesdtlid;
	}

	public HighQuery getSalesdtlid(){
		return salesdtlid;
	}
	private HighQuery usepacksize=new HighQuery(java.math.BigDecimal.class);

	public void setUsepacksize(HighQuery usepacksize){
		this.usepacksize=usepacksize;
	}

	public HighQuery getUsepacksize(){
		return usepacksize;
	}
	private HighQuery genfacsinglerebflag=new HighQuery(java.lang.Long.class);

	public void setGenfacsinglerebflag(HighQuery genfacsinglerebflag){
		this.genfacsinglerebflag=genfacsinglerebflag;
	}

	public HighQuery getGenfacsinglerebflag(){
		return genfacsinglerebflag;
	}
	private HighQuery gensupsinglerebflag=new HighQuery(java.lang.Long.class);

	public void setGensupsinglerebflag(HighQuery gensupsinglerebflag){
		this.gensupsinglerebflag=gensupsinglerebflag;
	}

	public HighQuery getGensupsinglerebflag(){
		return gensupsinglerebflag;
	}
	private HighQuery genfactotalrebflag=new HighQuery(java.lang.Long.class);

	public void setGenfactotalrebflag(HighQuery genfactotalrebflag){
		this.genfactotalrebflag=genfactotalrebflag;
	}

	public HighQuery getGenfactotalrebflag(){
		return genfactotalrebflag;
	}
	private HighQuery gensuptotalrebflag=new HighQuery(java.lang.Long.class);

	public void setGensuptotalrebflag(HighQuery gensuptotalrebflag){
		this.gensuptotalrebflag=gensuptotalrebflag;
	}

	public HighQuery getGensuptotalrebflag(){
		return gensuptotalrebflag;
	}
	private HighQuery genfrozxsabkdtlid=new HighQuery(java.lang.Long.class);

	public void setGenfrozxsabkdtlid(HighQuery genfrozxsabkdtlid){
		this.genfrozxsabkdtlid=genfrozxsabkdtlid;
	}

	public HighQuery getGenfrozxsabkdtlid(){
		return genfrozxsabkdtlid;
	}
	private HighQuery genfrozxsadtlid=new HighQuery(java.lang.Long.class);

	public void setGenfrozxsadtlid(HighQuery genfrozxsadtlid){
		this.genfrozxsadtlid=genfrozxsadtlid;
	}

	public HighQuery getGenfrozxsadtlid(){
		return genfrozxsadtlid;
	}
	private HighQuery oristorageid=new HighQuery(java.lang.Long.class);

	public void setOristorageid(HighQuery oristorageid){
		this.oristorageid=oristorageid;
	}

	public HighQuery getOristorageid(){
		return oristorageid;
	}
	/**
	 * The _nat variants, total_line_nat and costingmoney_nat, are separate BigDecimal criteria
	 * next to total_line and costingmoney. Setting one of a pair leaves the other untouched.
	 */
	private HighQuery total_line_nat=new HighQuery(java.math.BigDecimal.class);

	public void setTotal_line_nat(HighQuery total_line_nat){
		this.total_line_nat=total_line_nat;
	}

	public HighQuery getTotal_line_nat(){
		return total_line_nat;
	}
	/**
	 * The underscore carries into the accessor names, setCostingmoney_nat and getCostingmoney_nat,
	 * and into the string returned by getAllProperties.
	 */
	private HighQuery costingmoney_nat=new HighQuery(java.math.BigDecimal.class);

	public void setCostingmoney_nat(HighQuery costingmoney_nat){
		this.costingmoney_nat=costingmoney_nat;
	}

	public HighQuery getCostingmoney_nat(){
		return costingmoney_nat;
	}
	private HighQuery sendflag=new HighQuery(java.lang.Long.class);

	public void setSendflag(HighQuery sendflag){
		this.sendflag=sendflag;
	}

	public HighQuery getSendflag(){
		return sendflag;
	}
	private HighQuery wmsstatus=new HighQuery(java.lang.Long.class);

	public void setWmsstatus(HighQuery wmsstatus){
		this.wmsstatus=wmsstatus;
	}

	public HighQuery getWmsstatus(){
		return wmsstatus;
	}
	private HighQuery totalpaymoney=new HighQuery(java.math.BigDecimal.class);

	public void setTotalpaymoney(HighQuery totalpaymoney){
		this.totalpaymoney=totalpaymoney;
	}

	public HighQuery getTotalpaymoney(){
		return totalpaymoney;
	}
	private HighQuery totalpostmoney=new HighQuery(java.math.BigDecimal.class);

	public void setTotalpostmoney(HighQuery totalpostmoney){
		this.totalpostmoney=totalpostmoney;
	}

	public HighQuery getTotalpostmoney(){
		return totalpostmoney;
	}
	private HighQuery bannedcustomerid=new HighQuery(java.lang.Long.class);

	public void setBannedcustomerid(HighQuery bannedcustomerid){
		this.bannedcustomerid=bannedcustomerid;
	}

	public HighQuery getBannedcustomerid(){
		return bannedcustomerid;
	}
	private HighQuery bannedcustomersetid=new HighQuery(java.lang.Long.class);

	public void setBannedcustomersetid(HighQuery bannedcustomersetid){
		this.bannedcustomersetid=bannedcustomersetid;
	}

	public HighQuery getBannedcustomersetid(){
		return bannedcustomersetid;
	}
	private HighQuery oldissettle=new HighQuery(java.lang.Long.class);

	public void setOldissettle(HighQuery oldissettle){
		this.oldissettle=oldissettle;
	}

	public HighQuery getOldissettle(){
		return oldissettle;
	}
	private HighQuery oldispay=new HighQuery(java.lang.Long.class);

	public void setOldispay(HighQuery oldispay){
		this.oldispay=oldispay;
	}

	public HighQuery getOldispay(){
		return oldispay;
	}
	private HighQuery adjustpricedocid=new HighQuery(java.math.BigDecimal.class);

	public void setAdjustpricedocid(HighQuery adjustpricedocid){
		this.adjustpricedocid=adjustpricedocid;
	}

	public HighQuery getAdjustpricedocid(){
		return adjustpricedocid;
	}
	private HighQuery impdtlid=new HighQuery(java.lang.Long.class);

	public void setImpdtlid(HighQuery impdtlid){
		this.impdtlid=impdtlid;
	}

	public HighQuery getImpdtlid(){
		return impdtlid;
	}
	private HighQuery usestatus=new HighQuery(java.lang.Long.class);

	public void setUsestatus(HighQuery usestatus){
		this.usestatus=usestatus;
	}

	public HighQuery getUsestatus(){
		return usestatus;
	}
	private HighQuery baseprice=new HighQuery(java.math.BigDecimal.class);

	public void setBaseprice(HighQuery baseprice){
		this.baseprice=baseprice;
	}

	public HighQuery getBaseprice(){
		return baseprice;
	}
	/**
	 * taxesunitprice, base_total_line and taxes_total_line join baseprice as BigDecimal criteria.
	 * The class only holds them and applies no arithmetic between price and total.
	 */
	private HighQuery taxesunitprice=new HighQuery(java.math.BigDecimal.class);

	public void setTaxesunitprice(HighQuery taxesunitprice){
		this.taxesunitprice=taxesunitprice;
	}

	public HighQuery getTaxesunitprice(){
		return taxesunitprice;
	}
	/**
	 * base_total_line keeps its underscores, like total_line, so the accessor and property names
	 * must be spelled exactly as written here.
	 */
	private HighQuery base_total_line=new HighQuery(java.math.BigDecimal.class);

	public void setBase_total_line(HighQuery base_total_line){
		this.base_total_line=base_total_line;
	}

	public HighQuery getBase_total_line(){
		return base_total_line;
	}
	private HighQuery taxes_total_line=new HighQuery(java.math.BigDecimal.class);

	public void setTaxes_total_line(HighQuery taxes_total_line){
		this.taxes_total_line=taxes_total_line;
	}

	public HighQuery getTaxes_total_line(){
		return taxes_total_line;
	}
	private HighQuery cancelstatus=new HighQuery(java.lang.Long.class);

	public void setCancelstatus(HighQuery cancelstatus){
		this.cancelstatus=cancelstatus;
	}

	public HighQuery getCancelstatus(){
		return cancelstatus;
	}
	private HighQuery highpriceflag=new HighQuery(java.lang.Long.class);

	public void setHighpriceflag(HighQuery highpriceflag){
		this.highpriceflag=highpriceflag;
	}

	public HighQuery getHighpriceflag(){
		return highpriceflag;
	}
	/**
	 * oldgoodsqty and newgoodsqty are distinct BigDecimal criteria alongside goodsqty. A caller
	 * that filters on the before and after quantities fills each one on its own.
	 */
	private HighQuery oldgoodsqty=new HighQuery(java.math.BigDecimal.class);

	public void setOldgoodsqty(HighQuery oldgoodsqty){
		this.oldgoodsqty=oldgoodsqty;
	}

	public HighQuery getOldgoodsqty(){
		return oldgoodsqty;
	}
	/**
	 * oldunitprice and newunitprice likewise stand apart from unitprice. All three are kept as
	 * separate criteria objects.
	 */
	private HighQuery oldunitprice=new HighQuery(java.math.BigDecimal.class);

	public void setOldunitprice(HighQuery oldunitprice){
		this.oldunitprice=oldunitprice;
	}

	public HighQuery getOldunitprice(){
		return oldunitprice;
	}
	/**
	 * newunitprice is declared before newgoodsqty, and getAllProperties lists them in that same
	 * order: oldgoodsqty, oldunitprice, newunitprice, newgoodsqty.
	 */
	private HighQuery newunitprice=new HighQuery(java.math.BigDecimal.class);

	public void setNewunitprice(HighQuery newunitprice){
		this.newunitprice=newunitprice;
	}

	public HighQuery getNewunitprice(){
		return newunitprice;
	}
	/**
	 * newgoodsqty is the last quantity criterion. The money criteria backmoney and refundmoney
	 * follow it, together with the String criterion backreasoninfo.
	 */
	private HighQuery newgoodsqty=new HighQuery(java.math.BigDecimal.class);

	public void setNewgoodsqty(HighQuery newgoodsqty){
		this.newgoodsqty=newgoodsqty;
	}

	public HighQuery getNewgoodsqty(){
		return newgoodsqty;
	}
	private HighQuery backreasoninfo=new HighQuery(java.lang.String.class);

	public void setBackreasoninfo(HighQuery backreasoninfo){
		this.backreasoninfo=backreasoninfo;
	}

	public HighQuery getBackreasoninfo(){
		return backreasoninfo;
	}
	private HighQuery backmoney=new HighQuery(java.math.BigDecimal.class);

	public void setBackmoney(HighQuery backmoney){
		this.backmoney=backmoney;
	}

	public HighQuery getBackmoney(){
		return backmoney;
	}
	private HighQuery refundmoney=new HighQuery(java.math.BigDecimal.class);

	public void setRefundmoney(HighQuery refundmoney){
		this.refundmoney=refundmoney;
	}

	public HighQuery getRefundmoney(){
		return refundmoney;
	}
	/**
	 * su_highid keeps its underscore, so its accessors are setSu_highid and getSu_highid, and
	 * getAllProperties uses the same spelling.
	 */
	private HighQuery su_highid=new HighQuery(java.lang.Long.class);

	public void setSu_highid(HighQuery su_highid){
		this.su_highid=su_highid;
	}

	public HighQuery getSu_highid(){
		return su_highid;
	}
	private HighQuery refundprice=new HighQuery(java.math.BigDecimal.class);

	public void setRefundprice(HighQuery refundprice){
		this.refundprice=refundprice;
	}

	public HighQuery getRefundprice(){
		return refundprice;
	}
	private HighQuery matchname=new HighQuery(java.lang.String.class);

	public void setMatchname(HighQuery matchname){
		this.matchname=matchname;
	}

	public HighQuery getMatchname(){
		return matchname;
	}
	private HighQuery matchid=new HighQuery(java.lang.Long.class);

	public void setMatchid(HighQuery matchid){
		this.matchid=matchid;
	}

	public HighQuery getMatchid(){
		return matchid;
	}
	/**
	 * privateunitprice1 keeps the trailing digit in its accessor names and in the property list.
	 * It is one more independent BigDecimal criterion.
	 */
	private HighQuery privateunitprice1=new HighQuery(java.math.BigDecimal.class);

	public void setPrivateunitprice1(HighQuery privateunitprice1){
		this.privateunitprice1=privateunitprice1;
	}

	public HighQuery getPrivateunitprice1(){
		return privateunitprice1;
	}
	private HighQuery zsflag=new HighQuery(java.lang.Long.class);

	public void setZsflag(HighQuery zsflag){
		this.zsflag=zsflag;
	}

	public HighQuery getZsflag(){
		return zsflag;
	}
	private HighQuery invmmoney=new HighQuery(java.math.BigDecimal.class);

	public void setInvmmoney(HighQuery invmmoney){
		this.invmmoney=invmmoney;
	}

	public HighQuery getInvmmoney(){
		return invmmoney;
	}
	/**
	 * tempflag is the last criterion declared, and in getAllProperties it comes just before dtlid.
	 */
	private HighQuery tempflag=new HighQuery(java.lang.Long.class);

	public void setTempflag(HighQuery tempflag){
		this.tempflag=tempflag;
	}

	public HighQuery getTempflag(){
		return tempflag;
	}
	
	/**
	 * Always returns 0, so under this ordering every instance ties with every other. A stable sort
	 * keeps the input order, and nothing here ranks queries by their criteria.
	 */
	@Override
	public int compareTo(Object o) {
		return 0;
	}
	
	/**
	 * Returns the property names as strings, not the criteria objects. A caller that wants the
	 * HighQuery for a name has to resolve it through the matching getter.
	 */
	@Override
	public String[] getAllProperties() {
		// A new array is built on each call, so a caller that changes the returned array does not
		// affect later calls. The order is not declaration order, since dtlid comes last. The
		// names eotstatus, processinstanceid and wf_status sit between usestatus and baseprice but
		// have no field declared in this class. The list must be edited by hand whenever a
		// criterion is added, removed or renamed.
		String[] propertyNames = {"docid","printno","printline","supplyerid","deptid","goodsid","goodsdtlid","storageid","goodsqty","unitprice","total_line","taxrate","goodsuseunit","goodsuseqty","orgqty","costingprice","costingmoney","paylimit","plnpaydate","backwhyid","backproid","wholesaleprice","resaleprice","memo","settleflag","recst","recstdate","settledqty","settledmoney","invalidmanid","invalidtime","orgdocno","correctflag","lastprice","batchid","lotid","posid","goodsstatusid","skcertid","invalidflag","gentimelyrebate","lowestprice","supplylastprice","paymethod","consignerid","conprice","limitid","placesupplydtlstid","haspresendflag","presendinfo","limitcustomsetid","oldsudtlid","salesdtlid","usepacksize","genfacsinglerebflag","gensupsinglerebflag","genfactotalrebflag","gensuptotalrebflag","genfrozxsabkdtlid","genfrozxsadtlid","oristorageid","total_line_nat","costingmoney_nat","sendflag","wmsstatus","totalpaymoney","totalpostmoney","bannedcustomerid","bannedcustomersetid","oldissettle","oldispay","adjustpricedocid","impdtlid","usestatus","eotstatus","processinstanceid","wf_status","baseprice","taxesunitprice","base_total_line","taxes_total_line","cancelstatus","highpriceflag","oldgoodsqty","oldunitprice","newunitprice","newgoodsqty","backreasoninfo","backmoney","refundmoney","su_highid","refundprice","matchname","matchid","privateunitprice1","zsflag","invmmoney","tempflag","dtlid"};
		return propertyNames;
	}
	/**
	 * Always returns null, so a caller that shows or concatenates the description must handle a
	 * null value.
	 */
	@Override
	public String getDescription() {
		return null;
	}
}
