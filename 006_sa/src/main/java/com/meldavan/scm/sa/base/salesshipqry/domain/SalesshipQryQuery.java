/*
 * Holds a set of query criteria: one HighQuery per property, 78 in all, each built with the Java
 * type of the values it filters on (Long, String, BigDecimal or Date) and reached through a
 * JavaBean getter/setter pair. getAllProperties returns the same 78 names as strings, spelled
 * exactly as the fields, so every listed name maps by bean naming to an accessor pair here.
 * Nothing in the class reads or combines the criteria; it only stores them, and compareTo and
 * getDescription return fixed values.
 */
package com.meldavan.scm.sa.base.salesshipqry.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Declares no constructor, so the implicit no-argument one runs every field initialiser below and
 * a new instance already carries a HighQuery for each of the 78 properties.
 */
public class SalesshipQryQuery extends EOTEntity {

    /**
     * Fixed at 1 so Java serialization does not derive a version from the class shape; adding or
     * removing a criterion field keeps the same id, and older serialized forms still pass the
     * version check.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Returns 0 for any argument, null included, so every pair of instances compares equal; an
     * ordering built on this method has nothing to sort by, and a stable sort leaves instances in
     * the order they arrived.
     */
    public int compareTo(Object object) {
        return 0;
    }

    /**
     * Returns null for every instance, so a caller that shows or concatenates the description gets
     * null rather than text and has to allow for it.
     */
    public String getDescription() {
        return null;
    }

    /**
     * Builds a fresh array on every call, so a caller may reorder or overwrite the result without
     * affecting this object or later calls. The 78 entries match the 78 HighQuery fields one to
     * one; adding a criterion means adding its field, its getter/setter pair and its name here, or
     * the name list and the accessors fall out of step.
     */
    public String[] getAllProperties() {
        // The order follows field declaration order with one exception: salesdtlid, whose field is
        // declared first, is the last entry here, after oldsalesdtlid. Anything that relies on
        // position in this array sees that order, not the order of the fields.
        return new String[]{ "approvereason", "salesid", "printno", "printline", "goodsid", "goodsdtlid", "taxrate",
                "goodsqty", "unitprice", "total_line", "goodsuseunit", "goodsuseqty", "discount", "priceid", "lowerflag",
                "timepriceid", "timeprice", "storageid", "settleqty", "settlemoney", "settleflag", "wholesaleprice",
                "resaleprice", "dtlmemo", "allowbackflag", "correctflag", "certid", "backwhyid", "notaxmoney", "lastpriceid",
                "lastunitprice", "batchid", "lotid", "posid", "goodsstatusid", "stioflag", "stiodate", "lotgross",
                "printflag", "printmanid", "printdate", "reqprintquflag", "hasprintquflag", "oldunitprice", "redcorrectflag",
                "redsalesid", "batchflag", "batchprice", "lastdate", "olddiscount", "examprofit", "examprice", "packqty",
                "lotgrossrate", "lastgoodsqty", "placesupplydtlstid", "oldsadate", "oldsaqty", "bidsetid", "usepacksize",
                "genfacsinglerebflag", "gensupsinglerebflag", "genfactotalrebflag", "gensuptotalrebflag", "genfrozxsabkdtlid",
                "genfrozxsadtlid", "oristorageid", "limitedsaleflag", "wmsstatus", "sendflag", "totalrecmoney",
                "nosettlemoney", "nosettlesqty" , "adjustpricedtlid" , "impdtlid", "usestatus", "oldsalesdtlid","salesdtlid"};
    }

	/**
	 * Each initialiser passes the value type to HighQuery: Long for this one and the other
	 * whole-number criteria, BigDecimal for decimal ones such as taxrate and unitprice, String for
	 * text ones and Date for the dated ones.
	 */
	private HighQuery  salesdtlid                 = new HighQuery(Long.class); 
	/**
	 * One of only four String criteria, with printno, goodsuseunit and dtlmemo; every other
	 * criterion takes a numeric or Date type.
	 */
	private HighQuery  approvereason                 = new HighQuery(String.class); 
	private HighQuery  salesid                 = new HighQuery(Long.class); 
	private HighQuery  printno                 = new HighQuery(String.class); 
	private HighQuery  printline                 = new HighQuery(Long.class); 
	private HighQuery  goodsid                 = new HighQuery(Long.class); 
	private HighQuery  goodsdtlid                 = new HighQuery(Long.class); 
	/**
	 * First of the BigDecimal criteria; BigDecimal keeps decimal values exact, where a double
	 * could differ from the stored number in its last digits.
	 */
	private HighQuery  taxrate                 = new HighQuery(BigDecimal.class); 
	private HighQuery  goodsqty                 = new HighQuery(BigDecimal.class); 
	private HighQuery  unitprice                 = new HighQuery(BigDecimal.class); 
	/**
	 * The underscore survives into the accessor names getTotal_line and setTotal_line and into the
	 * "total_line" entry of getAllProperties; renaming one of the three without the others breaks
	 * the match.
	 */
	private HighQuery  total_line                 = new HighQuery(BigDecimal.class); 
	private HighQuery  goodsuseunit                 = new HighQuery(String.class); 
	private HighQuery  goodsuseqty                 = new HighQuery(BigDecimal.class); 
	private HighQuery  discount                 = new HighQuery(BigDecimal.class); 
	private HighQuery  priceid                 = new HighQuery(Long.class); 
	private HighQuery  lowerflag                 = new HighQuery(Long.class); 
	private HighQuery  timepriceid                 = new HighQuery(Long.class); 
	private HighQuery  timeprice                 = new HighQuery(BigDecimal.class); 
	private HighQuery  storageid                 = new HighQuery(Long.class); 
	private HighQuery  settleqty                 = new HighQuery(BigDecimal.class); 
	private HighQuery  settlemoney                 = new HighQuery(BigDecimal.class); 
	private HighQuery  settleflag                 = new HighQuery(Long.class); 
	private HighQuery  wholesaleprice                 = new HighQuery(BigDecimal.class); 
	private HighQuery  resaleprice                 = new HighQuery(BigDecimal.class); 
	private HighQuery  dtlmemo                 = new HighQuery(String.class); 
	private HighQuery  allowbackflag                 = new HighQuery(Long.class); 
	private HighQuery  correctflag                 = new HighQuery(Long.class); 
	private HighQuery  certid                 = new HighQuery(Long.class); 
	private HighQuery  backwhyid                 = new HighQuery(Long.class); 
	private HighQuery  notaxmoney                 = new HighQuery(BigDecimal.class); 
	private HighQuery  lastpriceid                 = new HighQuery(Long.class); 
	private HighQuery  lastunitprice                 = new HighQuery(BigDecimal.class); 
	private HighQuery  batchid                 = new HighQuery(Long.class); 
	private HighQuery  lotid                 = new HighQuery(Long.class); 
	private HighQuery  posid                 = new HighQuery(Long.class); 
	private HighQuery  goodsstatusid                 = new HighQuery(Long.class); 
	private HighQuery  stioflag                 = new HighQuery(Long.class); 
	/**
	 * One of four Date criteria, with printdate, lastdate and oldsadate; the type is
	 * java.util.Date, per the import above, not a java.sql type.
	 */
	private HighQuery  stiodate                 = new HighQuery(Date.class); 
	private HighQuery  lotgross                 = new HighQuery(BigDecimal.class); 
	private HighQuery  printflag                 = new HighQuery(Long.class); 
	private HighQuery  printmanid                 = new HighQuery(Long.class); 
	private HighQuery  printdate                 = new HighQuery(Date.class); 
	private HighQuery  reqprintquflag                 = new HighQuery(Long.class); 
	private HighQuery  hasprintquflag                 = new HighQuery(Long.class); 
	private HighQuery  oldunitprice                 = new HighQuery(BigDecimal.class); 
	private HighQuery  redcorrectflag                 = new HighQuery(Long.class); 
	private HighQuery  redsalesid                 = new HighQuery(Long.class); 
	private HighQuery  batchflag                 = new HighQuery(Long.class); 
	private HighQuery  batchprice                 = new HighQuery(BigDecimal.class); 
	private HighQuery  lastdate                 = new HighQuery(Date.class); 
	private HighQuery  olddiscount                 = new HighQuery(BigDecimal.class); 
	private HighQuery  examprofit                 = new HighQuery(BigDecimal.class); 
	private HighQuery  examprice                 = new HighQuery(BigDecimal.class); 
	private HighQuery  packqty                 = new HighQuery(BigDecimal.class); 
	private HighQuery  lotgrossrate                 = new HighQuery(BigDecimal.class); 
	private HighQuery  lastgoodsqty                 = new HighQuery(BigDecimal.class); 
	private HighQuery  placesupplydtlstid                 = new HighQuery(Long.class); 
	private HighQuery  oldsadate                 = new HighQuery(Date.class); 
	private HighQuery  oldsaqty                 = new HighQuery(BigDecimal.class); 
	private HighQuery  bidsetid                 = new HighQuery(Long.class); 
	private HighQuery  usepacksize                 = new HighQuery(BigDecimal.class); 
	/**
	 * Four Long criteria in a row; getAllProperties lists them in this same order, and their
	 * accessor pairs appear below in this order too.
	 */
	private HighQuery  genfacsinglerebflag                 = new HighQuery(Long.class); 
	private HighQuery  gensupsinglerebflag                 = new HighQuery(Long.class); 
	private HighQuery  genfactotalrebflag                 = new HighQuery(Long.class); 
	private HighQuery  gensuptotalrebflag                 = new HighQuery(Long.class); 
	private HighQuery  genfrozxsabkdtlid                 = new HighQuery(Long.class); 
	private HighQuery  genfrozxsadtlid                 = new HighQuery(Long.class); 
	private HighQuery  oristorageid                 = new HighQuery(Long.class); 
	private HighQuery  limitedsaleflag                 = new HighQuery(Long.class); 
	private HighQuery  wmsstatus                 = new HighQuery(Long.class); 
	private HighQuery  sendflag                 = new HighQuery(Long.class); 
	/**
	 * totalrecmoney, nosettlemoney and nosettlesqty are BigDecimal; the spelling nosettlesqty is
	 * repeated in the array and in getNosettlesqty and setNosettlesqty, so all three must change
	 * together.
	 */
	private HighQuery  totalrecmoney                 = new HighQuery(BigDecimal.class); 
	private HighQuery  nosettlemoney                 = new HighQuery(BigDecimal.class); 
	private HighQuery  nosettlesqty                 = new HighQuery(BigDecimal.class); 
	private HighQuery  adjustpricedtlid                 = new HighQuery(BigDecimal.class); 
	private HighQuery  impdtlid                 = new HighQuery(Long.class); 
	private HighQuery  usestatus                 = new HighQuery(Long.class); 
	private HighQuery  oldsalesdtlid                 = new HighQuery(Long.class); 

	/**
	 * Returns the HighQuery held in the field itself, not a copy, so criteria set on the returned
	 * object are the ones this query carries; every getter below works the same way.
	 */
	public HighQuery getSalesdtlid() {
		return salesdtlid;
	}
	/**
	 * Replaces the whole criterion object with no check: passing null makes getSalesdtlid return
	 * null, whereas on a newly built instance every getter returns a HighQuery. Every setter below
	 * follows this rule.
	 */
	public void setSalesdtlid(HighQuery salesdtlid) {
		this.salesdtlid = salesdtlid;
	}
	public HighQuery getApprovereason() {
		return approvereason;
	}
	public void setApprovereason(HighQuery approvereason) {
		this.approvereason = approvereason;
	}
	public HighQuery getSalesid() {
		return salesid;
	}
	/**
	 * The signature takes a HighQuery, not a Long: the value type is fixed only by the field
	 * initialiser, and nothing here compares an incoming HighQuery's type with the one it
	 * replaces.
	 */
	public void setSalesid(HighQuery salesid) {
		this.salesid = salesid;
	}
	public HighQuery getPrintno() {
		return printno;
	}
	public void setPrintno(HighQuery printno) {
		this.printno = printno;
	}
	public HighQuery getPrintline() {
		return printline;
	}
	public void setPrintline(HighQuery printline) {
		this.printline = printline;
	}
	public HighQuery getGoodsid() {
		return goodsid;
	}
	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}
	public HighQuery getGoodsdtlid() {
		return goodsdtlid;
	}
	public void setGoodsdtlid(HighQuery goodsdtlid) {
		this.goodsdtlid = goodsdtlid;
	}
	public HighQuery getTaxrate() {
		return taxrate;
	}
	public void setTaxrate(HighQuery taxrate) {
		this.taxrate = taxrate;
	}
	public HighQuery getGoodsqty() {
		return goodsqty;
	}
	public void setGoodsqty(HighQuery goodsqty) {
		this.goodsqty = goodsqty;
	}
	public HighQuery getUnitprice() {
		return unitprice;
	}
	public void setUnitprice(HighQuery unitprice) {
		this.unitprice = unitprice;
	}
	/**
	 * With the JavaBeans Introspector, getTotal_line yields the property name total_line, because
	 * only the first letter is lowered when the second is not a capital; that is why this pair and
	 * the array entry agree.
	 */
	public HighQuery getTotal_line() {
		return total_line;
	}
	public void setTotal_line(HighQuery total_line) {
		this.total_line = total_line;
	}
	public HighQuery getGoodsuseunit() {
		return goodsuseunit;
	}
	public void setGoodsuseunit(HighQuery goodsuseunit) {
		this.goodsuseunit = goodsuseunit;
	}
	public HighQuery getGoodsuseqty() {
		return goodsuseqty;
	}
	public void setGoodsuseqty(HighQuery goodsuseqty) {
		this.goodsuseqty = goodsuseqty;
	}
	public HighQuery getDiscount() {
		return discount;
	}
	public void setDiscount(HighQuery discount) {
		this.discount = discount;
	}
	public HighQuery getPriceid() {
		return priceid;
	}
	public void setPriceid(HighQuery priceid) {
		this.priceid = priceid;
	}
	public HighQuery getLowerflag() {
		return lowerflag;
	}
	public void setLowerflag(HighQuery lowerflag) {
		this.lowerflag = lowerflag;
	}
	public HighQuery getTimepriceid() {
		return timepriceid;
	}
	public void setTimepriceid(HighQuery timepriceid) {
		this.timepriceid = timepriceid;
	}
	public HighQuery getTimeprice() {
		return timeprice;
	}
	public void setTimeprice(HighQuery timeprice) {
		this.timeprice = timeprice;
	}
	public HighQuery getStorageid() {
		return storageid;
	}
	public void setStorageid(HighQuery storageid) {
		this.storageid = storageid;
	}
	public HighQuery getSettleqty() {
		return settleqty;
	}
	public void setSettleqty(HighQuery settleqty) {
		this.settleqty = settleqty;
	}
	public HighQuery getSettlemoney() {
		return settlemoney;
	}
	public void setSettlemoney(HighQuery settlemoney) {
		this.settlemoney = settlemoney;
	}
	public HighQuery getSettleflag() {
		return settleflag;
	}
	public void setSettleflag(HighQuery settleflag) {
		this.settleflag = settleflag;
	}
	public HighQuery getWholesaleprice() {
		return wholesaleprice;
	}
	public void setWholesaleprice(HighQuery wholesaleprice) {
		this.wholesaleprice = wholesaleprice;
	}
	public HighQuery getResaleprice() {
		return resaleprice;
	}
	public void setResaleprice(HighQuery resaleprice) {
		this.resaleprice = resaleprice;
	}
	public HighQuery getDtlmemo() {
		return dtlmemo;
	}
	public void setDtlmemo(HighQuery dtlmemo) {
		this.dtlmemo = dtlmemo;
	}
	public HighQuery getAllowbackflag() {
		return allowbackflag;
	}
	public void setAllowbackflag(HighQuery allowbackflag) {
		this.allowbackflag = allowbackflag;
	}
	public HighQuery getCorrectflag() {
		return correctflag;
	}
	public void setCorrectflag(HighQuery correctflag) {
		this.correctflag = correctflag;
	}
	public HighQuery getCertid() {
		return certid;
	}
	public void setCertid(HighQuery certid) {
		this.certid = certid;
	}
	public HighQuery getBackwhyid() {
		return backwhyid;
	}
	public void setBackwhyid(HighQuery backwhyid) {
		this.backwhyid = backwhyid;
	}
	public HighQuery getNotaxmoney() {
		return notaxmoney;
	}
	public void setNotaxmoney(HighQuery notaxmoney) {
		this.notaxmoney = notaxmoney;
	}
	public HighQuery getLastpriceid() {
		return lastpriceid;
	}
	public void setLastpriceid(HighQuery lastpriceid) {
		this.lastpriceid = lastpriceid;
	}
	public HighQuery getLastunitprice() {
		return lastunitprice;
	}
	public void setLastunitprice(HighQuery lastunitprice) {
		this.lastunitprice = lastunitprice;
	}
	public HighQuery getBatchid() {
		return batchid;
	}
	public void setBatchid(HighQuery batchid) {
		this.batchid = batchid;
	}
	public HighQuery getLotid() {
		return lotid;
	}
	public void setLotid(HighQuery lotid) {
		this.lotid = lotid;
	}
	public HighQuery getPosid() {
		return posid;
	}
	public void setPosid(HighQuery posid) {
		this.posid = posid;
	}
	public HighQuery getGoodsstatusid() {
		return goodsstatusid;
	}
	public void setGoodsstatusid(HighQuery goodsstatusid) {
		this.goodsstatusid = goodsstatusid;
	}
	public HighQuery getStioflag() {
		return stioflag;
	}
	public void setStioflag(HighQuery stioflag) {
		this.stioflag = stioflag;
	}
	/**
	 * Returns the criterion built for java.util.Date; as with the other three Date criteria, its
	 * type is visible only at the field declaration, since the accessors deal in HighQuery.
	 */
	public HighQuery getStiodate() {
		return stiodate;
	}
	public void setStiodate(HighQuery stiodate) {
		this.stiodate = stiodate;
	}
	public HighQuery getLotgross() {
		return lotgross;
	}
	public void setLotgross(HighQuery lotgross) {
		this.lotgross = lotgross;
	}
	public HighQuery getPrintflag() {
		return printflag;
	}
	public void setPrintflag(HighQuery printflag) {
		this.printflag = printflag;
	}
	public HighQuery getPrintmanid() {
		return printmanid;
	}
	public void setPrintmanid(HighQuery printmanid) {
		this.printmanid = printmanid;
	}
	public HighQuery getPrintdate() {
		return printdate;
	}
	public void setPrintdate(HighQuery printdate) {
		this.printdate = printdate;
	}
	public HighQuery getReqprintquflag() {
		return reqprintquflag;
	}
	public void setReqprintquflag(HighQuery reqprintquflag) {
		this.reqprintquflag = reqprintquflag;
	}
	public HighQuery getHasprintquflag() {
		return hasprintquflag;
	}
	public void setHasprintquflag(HighQuery hasprintquflag) {
		this.hasprintquflag = hasprintquflag;
	}
	public HighQuery getOldunitprice() {
		return oldunitprice;
	}
	public void setOldunitprice(HighQuery oldunitprice) {
		this.oldunitprice = oldunitprice;
	}
	public HighQuery getRedcorrectflag() {
		return redcorrectflag;
	}
	public void setRedcorrectflag(HighQuery redcorrectflag) {
		this.redcorrectflag = redcorrectflag;
	}
	public HighQuery getRedsalesid() {
		return redsalesid;
	}
	public void setRedsalesid(HighQuery redsalesid) {
		this.redsalesid = redsalesid;
	}
	public HighQuery getBatchflag() {
		return batchflag;
	}
	public void setBatchflag(HighQuery batchflag) {
		this.batchflag = batchflag;
	}
	public HighQuery getBatchprice() {
		return batchprice;
	}
	public void setBatchprice(HighQuery batchprice) {
		this.batchprice = batchprice;
	}
	public HighQuery getLastdate() {
		return lastdate;
	}
	public void setLastdate(HighQuery lastdate) {
		this.lastdate = lastdate;
	}
	public HighQuery getOlddiscount() {
		return olddiscount;
	}
	public void setOlddiscount(HighQuery olddiscount) {
		this.olddiscount = olddiscount;
	}
	public HighQuery getExamprofit() {
		return examprofit;
	}
	public void setExamprofit(HighQuery examprofit) {
		this.examprofit = examprofit;
	}
	public HighQuery getExamprice() {
		return examprice;
	}
	public void setExamprice(HighQuery examprice) {
		this.examprice = examprice;
	}
	public HighQuery getPackqty() {
		return packqty;
	}
	public void setPackqty(HighQuery packqty) {
		this.packqty = packqty;
	}
	public HighQuery getLotgrossrate() {
		return lotgrossrate;
	}
	public void setLotgrossrate(HighQuery lotgrossrate) {
		this.lotgrossrate = lotgrossrate;
	}
	public HighQuery getLastgoodsqty() {
		return lastgoodsqty;
	}
	public void setLastgoodsqty(HighQuery lastgoodsqty) {
		this.lastgoodsqty = lastgoodsqty;
	}
	public HighQuery getPlacesupplydtlstid() {
		return placesupplydtlstid;
	}
	public void setPlacesupplydtlstid(HighQuery placesupplydtlstid) {
		this.placesupplydtlstid = placesupplydtlstid;
	}
	public HighQuery getOldsadate() {
		return oldsadate;
	}
	public void setOldsadate(HighQuery oldsadate) {
		this.oldsadate = oldsadate;
	}
	public HighQuery getOldsaqty() {
		return oldsaqty;
	}
	public void setOldsaqty(HighQuery oldsaqty) {
		this.oldsaqty = oldsaqty;
	}
	public HighQuery getBidsetid() {
		return bidsetid;
	}
	public void setBidsetid(HighQuery bidsetid) {
		this.bidsetid = bidsetid;
	}
	public HighQuery getUsepacksize() {
		return usepacksize;
	}
	public void setUsepacksize(HighQuery usepacksize) {
		this.usepacksize = usepacksize;
	}
	public HighQuery getGenfacsinglerebflag() {
		return genfacsinglerebflag;
	}
	public void setGenfacsinglerebflag(HighQuery genfacsinglerebflag) {
		this.genfacsinglerebflag = genfacsinglerebflag;
	}
	public HighQuery getGensupsinglerebflag() {
		return gensupsinglerebflag;
	}
	public void setGensupsinglerebflag(HighQuery gensupsinglerebflag) {
		this.gensupsinglerebflag = gensupsinglerebflag;
	}
	/**
	 * This pair and the three around it follow the declaration order of the four Long criteria, so
	 * each name in getAllProperties has its getter at the matching spot.
	 */
	public HighQuery getGenfactotalrebflag() {
		return genfactotalrebflag;
	}
	public void setGenfactotalrebflag(HighQuery genfactotalrebflag) {
		this.genfactotalrebflag = genfactotalrebflag;
	}
	public HighQuery getGensuptotalrebflag() {
		return gensuptotalrebflag;
	}
	public void setGensuptotalrebflag(HighQuery gensuptotalrebflag) {
		this.gensuptotalrebflag = gensuptotalrebflag;
	}
	public HighQuery getGenfrozxsabkdtlid() {
		return genfrozxsabkdtlid;
	}
	public void setGenfrozxsabkdtlid(HighQuery genfrozxsabkdtlid) {
		this.genfrozxsabkdtlid = genfrozxsabkdtlid;
	}
	public HighQuery getGenfrozxsadtlid() {
		return genfrozxsadtlid;
	}
	public void setGenfrozxsadtlid(HighQuery genfrozxsadtlid) {
		this.genfrozxsadtlid = genfrozxsadtlid;
	}
	public HighQuery getOristorageid() {
		return oristorageid;
	}
	public void setOristorageid(HighQuery oristorageid) {
		this.oristorageid = oristorageid;
	}
	public HighQuery getLimitedsaleflag() {
		return limitedsaleflag;
	}
	public void setLimitedsaleflag(HighQuery limitedsaleflag) {
		this.limitedsaleflag = limitedsaleflag;
	}
	public HighQuery getWmsstatus() {
		return wmsstatus;
	}
	public void setWmsstatus(HighQuery wmsstatus) {
		this.wmsstatus = wmsstatus;
	}
	public HighQuery getSendflag() {
		return sendflag;
	}
	public void setSendflag(HighQuery sendflag) {
		this.sendflag = sendflag;
	}
	public HighQuery getTotalrecmoney() {
		return totalrecmoney;
	}
	public void setTotalrecmoney(HighQuery totalrecmoney) {
		this.totalrecmoney = totalrecmoney;
	}
	public HighQuery getNosettlemoney() {
		return nosettlemoney;
	}
	public void setNosettlemoney(HighQuery nosettlemoney) {
		this.nosettlemoney = nosettlemoney;
	}
	public HighQuery getNosettlesqty() {
		return nosettlesqty;
	}
	public void setNosettlesqty(HighQuery nosettlesqty) {
		this.nosettlesqty = nosettlesqty;
	}
	public HighQuery getAdjustpricedtlid() {
		return adjustpricedtlid;
	}
	public void setAdjustpricedtlid(HighQuery adjustpricedtlid) {
		this.adjustpricedtlid = adjustpricedtlid;
	}
	public HighQuery getImpdtlid() {
		return impdtlid;
	}
	public void setImpdtlid(HighQuery impdtlid) {
		this.impdtlid = impdtlid;
	}
	public HighQuery getUsestatus() {
		return usestatus;
	}
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}
	/**
	 * Last of the 78 getter/setter pairs; oldsalesdtlid is the second-last entry in
	 * getAllProperties because salesdtlid sits at the end of that array, though its pair is the
	 * first here.
	 */
	public HighQuery getOldsalesdtlid() {
		return oldsalesdtlid;
	}
	public void setOldsalesdtlid(HighQuery oldsalesdtlid) {
		this.oldsalesdtlid = oldsalesdtlid;
	}

}
