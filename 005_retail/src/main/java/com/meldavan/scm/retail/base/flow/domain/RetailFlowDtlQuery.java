/*
 * Holds one HighQuery per searchable column of a retail flow detail record, each built at
 * construction with the Java class of that column's values: 34 use Long, 30 use BigDecimal, 11 use
 * String and one uses Date. Every column follows the same pattern of a private field plus a plain
 * getter and setter, so all state lives in these 76 references and no call has to happen before
 * another. getAllProperties overrides an inherited member and returns the 76 field names, while
 * getDescription and compareTo return fixed values without reading any field.
 */
package com.meldavan.scm.retail.base.flow.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <b>零售流水详情查询条件</b><br>
 */
public class RetailFlowDtlQuery extends EOTEntity  {
    /**
     * Declared explicitly, so Java serialization compares this fixed value rather than one
     * computed from the class shape. When an older stream is read after a field has been added,
     * the new field's initializer does not run during deserialization, so that field comes back
     * null rather than as a fresh HighQuery.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Each field starts as a new, non-null HighQuery, so every getter returns a usable object even
     * if no setter has been called. Only a setter call that passes null can make a getter return
     * null; for example, setRsadtlid(null) followed by getRsadtlid() yields null.
     */
    private HighQuery rsadtlid = new HighQuery(Long.class);
    /**
     * Stores the given reference as is, with no copy and no null check. The previous HighQuery,
     * with whatever it held, is dropped, and later changes made through the caller's reference
     * show up here.
     */
    public void setRsadtlid(HighQuery rsadtlid) { this.rsadtlid  =  rsadtlid; }
    /**
     * Returns the same instance on every call, so changes made on the returned HighQuery alter
     * this query object's condition directly, with no setter call needed.
     */
    public HighQuery getRsadtlid() { return this.rsadtlid ; }

    /**
     * Like rsadtlid, rsaid is built with Long.class. Because getAllProperties lists names in
     * reverse declaration order, these two appear as its last two entries, rsaid at index 74 and
     * rsadtlid at index 75.
     */
    private HighQuery rsaid = new HighQuery(Long.class);
    public void setRsaid(HighQuery rsaid) { this.rsaid  =  rsaid; }
    public HighQuery getRsaid() { return this.rsaid ; }

    /**
     * placepointid, counterid, clerkerid and goodsid repeat the Long pattern. Adding a column here
     * means adding the field, both accessors and its name in getAllProperties, or the name list
     * and the fields stop matching.
     */
    private HighQuery placepointid = new HighQuery(Long.class);
    public void setPlacepointid(HighQuery placepointid) { this.placepointid  =  placepointid; }
    public HighQuery getPlacepointid() { return this.placepointid ; }

    private HighQuery counterid = new HighQuery(Long.class);
    public void setCounterid(HighQuery counterid) { this.counterid  =  counterid; }
    public HighQuery getCounterid() { return this.counterid ; }

    private HighQuery clerkerid = new HighQuery(Long.class);
    public void setClerkerid(HighQuery clerkerid) { this.clerkerid  =  clerkerid; }
    public HighQuery getClerkerid() { return this.clerkerid ; }

    private HighQuery goodsid = new HighQuery(Long.class);
    public void setGoodsid(HighQuery goodsid) { this.goodsid  =  goodsid; }
    public HighQuery getGoodsid() { return this.goodsid ; }

    /**
     * taxrate is the first column built with BigDecimal.class. Decimal columns in this class use
     * BigDecimal rather than a floating type, so values such as 0.13 are held exactly.
     */
    private HighQuery taxrate = new HighQuery(BigDecimal.class);
    public void setTaxrate(HighQuery taxrate) { this.taxrate  =  taxrate; }
    public HighQuery getTaxrate() { return this.taxrate ; }

    private HighQuery priceid = new HighQuery(Long.class);
    public void setPriceid(HighQuery priceid) { this.priceid  =  priceid; }
    public HighQuery getPriceid() { return this.priceid ; }

    private HighQuery unitprice = new HighQuery(BigDecimal.class);
    public void setUnitprice(HighQuery unitprice) { this.unitprice  =  unitprice; }
    public HighQuery getUnitprice() { return this.unitprice ; }

    /**
     * The field name keeps its underscore, giving the accessors setTotal_line and getTotal_line.
     * The string "total_line" in getAllProperties uses the same spelling, so renaming one without
     * the others breaks that match.
     */
    private HighQuery total_line = new HighQuery(BigDecimal.class);
    public void setTotal_line(HighQuery total_line) { this.total_line  =  total_line; }
    public HighQuery getTotal_line() { return this.total_line ; }

    private HighQuery useprice = new HighQuery(BigDecimal.class);
    public void setUseprice(HighQuery useprice) { this.useprice  =  useprice; }
    public HighQuery getUseprice() { return this.useprice ; }

    private HighQuery realmoney = new HighQuery(BigDecimal.class);
    public void setRealmoney(HighQuery realmoney) { this.realmoney  =  realmoney; }
    public HighQuery getRealmoney() { return this.realmoney ; }

    private HighQuery resaprice = new HighQuery(BigDecimal.class);
    public void setResaprice(HighQuery resaprice) { this.resaprice  =  resaprice; }
    public HighQuery getResaprice() { return this.resaprice ; }

    /**
     * goodsqty is built with BigDecimal.class, not Long, so a fractional value such as 0.5 fits
     * this column. combinegoodsqty and sumbackqty below make the same choice.
     */
    private HighQuery goodsqty = new HighQuery(BigDecimal.class);
    public void setGoodsqty(HighQuery goodsqty) { this.goodsqty  =  goodsqty; }
    public HighQuery getGoodsqty() { return this.goodsqty ; }

    /**
     * goodsunit is the first of the 11 String columns. The others are recipeno, recipehospital,
     * recipedoctor, memo, zxcolumn1 through zxcolumn5, and ecodes.
     */
    private HighQuery goodsunit = new HighQuery(String.class);
    public void setGoodsunit(HighQuery goodsunit) { this.goodsunit  =  goodsunit; }
    public HighQuery getGoodsunit() { return this.goodsunit ; }

    /**
     * prescribeflag is built with Long.class, not Boolean. Every flag-named column here follows
     * that choice: presentflag, shoppeflag, recipeflag, nopromflag, inspointsflag, insdiscflag,
     * nousevouflag, accflag and isbackflag. breaksales, usestatus and islimit are Long as well.
     */
    private HighQuery prescribeflag = new HighQuery(Long.class);
    public void setPrescribeflag(HighQuery prescribeflag) { this.prescribeflag  =  prescribeflag; }
    public HighQuery getPrescribeflag() { return this.prescribeflag ; }

    private HighQuery prescriptiondtlid = new HighQuery(Long.class);
    public void setPrescriptiondtlid(HighQuery prescriptiondtlid) { this.prescriptiondtlid  =  prescriptiondtlid; }
    public HighQuery getPrescriptiondtlid() { return this.prescriptiondtlid ; }

    private HighQuery combinesourceid = new HighQuery(Long.class);
    public void setCombinesourceid(HighQuery combinesourceid) { this.combinesourceid  =  combinesourceid; }
    public HighQuery getCombinesourceid() { return this.combinesourceid ; }

    private HighQuery presentflag = new HighQuery(Long.class);
    public void setPresentflag(HighQuery presentflag) { this.presentflag  =  presentflag; }
    public HighQuery getPresentflag() { return this.presentflag ; }

    private HighQuery breaksales = new HighQuery(Long.class);
    public void setBreaksales(HighQuery breaksales) { this.breaksales  =  breaksales; }
    public HighQuery getBreaksales() { return this.breaksales ; }

    private HighQuery orrsadtlid = new HighQuery(Long.class);
    public void setOrrsadtlid(HighQuery orrsadtlid) { this.orrsadtlid  =  orrsadtlid; }
    public HighQuery getOrrsadtlid() { return this.orrsadtlid ; }

    /**
     * usestatus through goodsstatusid are six consecutive Long columns. In getAllProperties they
     * appear in reverse, from goodsstatusid at index 48 down to usestatus at index 54.
     */
    private HighQuery usestatus = new HighQuery(Long.class);
    public void setUsestatus(HighQuery usestatus) { this.usestatus  =  usestatus; }
    public HighQuery getUsestatus() { return this.usestatus ; }

    private HighQuery storageid = new HighQuery(Long.class);
    public void setStorageid(HighQuery storageid) { this.storageid  =  storageid; }
    public HighQuery getStorageid() { return this.storageid ; }

    private HighQuery goodsdtlid = new HighQuery(Long.class);
    public void setGoodsdtlid(HighQuery goodsdtlid) { this.goodsdtlid  =  goodsdtlid; }
    public HighQuery getGoodsdtlid() { return this.goodsdtlid ; }

    private HighQuery batchid = new HighQuery(Long.class);
    public void setBatchid(HighQuery batchid) { this.batchid  =  batchid; }
    public HighQuery getBatchid() { return this.batchid ; }

    private HighQuery posid = new HighQuery(Long.class);
    public void setPosid(HighQuery posid) { this.posid  =  posid; }
    public HighQuery getPosid() { return this.posid ; }

    private HighQuery lotid = new HighQuery(Long.class);
    public void setLotid(HighQuery lotid) { this.lotid  =  lotid; }
    public HighQuery getLotid() { return this.lotid ; }

    private HighQuery goodsstatusid = new HighQuery(Long.class);
    public void setGoodsstatusid(HighQuery goodsstatusid) { this.goodsstatusid  =  goodsstatusid; }
    public HighQuery getGoodsstatusid() { return this.goodsstatusid ; }

    /**
     * manualrate, manualmoney and manualpremoney form a group of three BigDecimal columns. The
     * market-prefixed trio below mirrors it, and so do the four main-prefixed money and premoney
     * columns after that; all are declared alike and differ only in name.
     */
    private HighQuery manualrate = new HighQuery(BigDecimal.class);
    public void setManualrate(HighQuery manualrate) { this.manualrate  =  manualrate; }
    public HighQuery getManualrate() { return this.manualrate ; }

    private HighQuery manualmoney = new HighQuery(BigDecimal.class);
    public void setManualmoney(HighQuery manualmoney) { this.manualmoney  =  manualmoney; }
    public HighQuery getManualmoney() { return this.manualmoney ; }

    private HighQuery manualpremoney = new HighQuery(BigDecimal.class);
    public void setManualpremoney(HighQuery manualpremoney) { this.manualpremoney  =  manualpremoney; }
    public HighQuery getManualpremoney() { return this.manualpremoney ; }

    private HighQuery marketrate = new HighQuery(BigDecimal.class);
    public void setMarketrate(HighQuery marketrate) { this.marketrate  =  marketrate; }
    public HighQuery getMarketrate() { return this.marketrate ; }

    private HighQuery marketmoney = new HighQuery(BigDecimal.class);
    public void setMarketmoney(HighQuery marketmoney) { this.marketmoney  =  marketmoney; }
    public HighQuery getMarketmoney() { return this.marketmoney ; }

    private HighQuery marketpremoney = new HighQuery(BigDecimal.class);
    public void setMarketpremoney(HighQuery marketpremoney) { this.marketpremoney  =  marketpremoney; }
    public HighQuery getMarketpremoney() { return this.marketpremoney ; }

    private HighQuery mainmanualmoney = new HighQuery(BigDecimal.class);
    public void setMainmanualmoney(HighQuery mainmanualmoney) { this.mainmanualmoney  =  mainmanualmoney; }
    public HighQuery getMainmanualmoney() { return this.mainmanualmoney ; }

    private HighQuery mainmanualpremoney = new HighQuery(BigDecimal.class);
    public void setMainmanualpremoney(HighQuery mainmanualpremoney) { this.mainmanualpremoney  =  mainmanualpremoney; }
    public HighQuery getMainmanualpremoney() { return this.mainmanualpremoney ; }

    private HighQuery mainmarketmoney = new HighQuery(BigDecimal.class);
    public void setMainmarketmoney(HighQuery mainmarketmoney) { this.mainmarketmoney  =  mainmarketmoney; }
    public HighQuery getMainmarketmoney() { return this.mainmarketmoney ; }

    private HighQuery mainmarketpremoney = new HighQuery(BigDecimal.class);
    public void setMainmarketpremoney(HighQuery mainmarketpremoney) { this.mainmarketpremoney  =  mainmarketpremoney; }
    public HighQuery getMainmarketpremoney() { return this.mainmarketpremoney ; }

    /**
     * parentrsadtlid sits among BigDecimal columns but is built with Long.class, like the other
     * id-named fields. Its type has to be read from each initializer rather than assumed from
     * position.
     */
    private HighQuery parentrsadtlid = new HighQuery(Long.class);
    public void setParentrsadtlid(HighQuery parentrsadtlid) { this.parentrsadtlid  =  parentrsadtlid; }
    public HighQuery getParentrsadtlid() { return this.parentrsadtlid ; }

    private HighQuery shoppeflag = new HighQuery(Long.class);
    public void setShoppeflag(HighQuery shoppeflag) { this.shoppeflag  =  shoppeflag; }
    public HighQuery getShoppeflag() { return this.shoppeflag ; }

    /**
     * combinegoodsqty, reducedprice, reducedmoney, combpremoney and combprice are all BigDecimal.
     * combpremoney is declared before combprice, so the reversed list in getAllProperties names
     * combprice first.
     */
    private HighQuery combinegoodsqty = new HighQuery(BigDecimal.class);
    public void setCombinegoodsqty(HighQuery combinegoodsqty) { this.combinegoodsqty  =  combinegoodsqty; }
    public HighQuery getCombinegoodsqty() { return this.combinegoodsqty ; }

    private HighQuery reducedprice = new HighQuery(BigDecimal.class);
    public void setReducedprice(HighQuery reducedprice) { this.reducedprice  =  reducedprice; }
    public HighQuery getReducedprice() { return this.reducedprice ; }

    private HighQuery reducedmoney = new HighQuery(BigDecimal.class);
    public void setReducedmoney(HighQuery reducedmoney) { this.reducedmoney  =  reducedmoney; }
    public HighQuery getReducedmoney() { return this.reducedmoney ; }

    private HighQuery combpremoney = new HighQuery(BigDecimal.class);
    public void setCombpremoney(HighQuery combpremoney) { this.combpremoney  =  combpremoney; }
    public HighQuery getCombpremoney() { return this.combpremoney ; }

    private HighQuery combprice = new HighQuery(BigDecimal.class);
    public void setCombprice(HighQuery combprice) { this.combprice  =  combprice; }
    public HighQuery getCombprice() { return this.combprice ; }

    private HighQuery recipeflag = new HighQuery(Long.class);
    public void setRecipeflag(HighQuery recipeflag) { this.recipeflag  =  recipeflag; }
    public HighQuery getRecipeflag() { return this.recipeflag ; }

    private HighQuery recipeno = new HighQuery(String.class);
    public void setRecipeno(HighQuery recipeno) { this.recipeno  =  recipeno; }
    public HighQuery getRecipeno() { return this.recipeno ; }

    /**
     * reciptdate is the only column built with Date.class, which here is java.util.Date per the
     * import. It is spelled reciptdate in the field, both accessors and getAllProperties alike,
     * unlike the recipe-prefixed columns around it.
     */
    private HighQuery reciptdate = new HighQuery(Date.class);
    public void setReciptdate(HighQuery reciptdate) { this.reciptdate  =  reciptdate; }
    public HighQuery getReciptdate() { return this.reciptdate ; }

    private HighQuery recipehospital = new HighQuery(String.class);
    public void setRecipehospital(HighQuery recipehospital) { this.recipehospital  =  recipehospital; }
    public HighQuery getRecipehospital() { return this.recipehospital ; }

    private HighQuery recipedoctor = new HighQuery(String.class);
    public void setRecipedoctor(HighQuery recipedoctor) { this.recipedoctor  =  recipedoctor; }
    public HighQuery getRecipedoctor() { return this.recipedoctor ; }

    private HighQuery skcertid = new HighQuery(Long.class);
    public void setSkcertid(HighQuery skcertid) { this.skcertid  =  skcertid; }
    public HighQuery getSkcertid() { return this.skcertid ; }

    private HighQuery memo = new HighQuery(String.class);
    public void setMemo(HighQuery memo) { this.memo  =  memo; }
    public HighQuery getMemo() { return this.memo ; }

    /**
     * zxcolumn1 to zxcolumn5 are five identical String columns that differ only in the trailing
     * digit. getAllProperties lists them from zxcolumn5 down to zxcolumn1, at indexes 19 to 23.
     */
    private HighQuery zxcolumn1 = new HighQuery(String.class);
    public void setZxcolumn1(HighQuery zxcolumn1) { this.zxcolumn1  =  zxcolumn1; }
    public HighQuery getZxcolumn1() { return this.zxcolumn1 ; }

    private HighQuery zxcolumn2 = new HighQuery(String.class);
    public void setZxcolumn2(HighQuery zxcolumn2) { this.zxcolumn2  =  zxcolumn2; }
    public HighQuery getZxcolumn2() { return this.zxcolumn2 ; }

    private HighQuery zxcolumn3 = new HighQuery(String.class);
    public void setZxcolumn3(HighQuery zxcolumn3) { this.zxcolumn3  =  zxcolumn3; }
    public HighQuery getZxcolumn3() { return this.zxcolumn3 ; }

    private HighQuery zxcolumn4 = new HighQuery(String.class);
    public void setZxcolumn4(HighQuery zxcolumn4) { this.zxcolumn4  =  zxcolumn4; }
    public HighQuery getZxcolumn4() { return this.zxcolumn4 ; }

    private HighQuery zxcolumn5 = new HighQuery(String.class);
    public void setZxcolumn5(HighQuery zxcolumn5) { this.zxcolumn5  =  zxcolumn5; }
    public HighQuery getZxcolumn5() { return this.zxcolumn5 ; }

    /**
     * costingprice and costingmoney are BigDecimal. The two columns after them, nopromflag and
     * groupreqdtlid, switch back to Long.
     */
    private HighQuery costingprice = new HighQuery(BigDecimal.class);
    public void setCostingprice(HighQuery costingprice) { this.costingprice  =  costingprice; }
    public HighQuery getCostingprice() { return this.costingprice ; }

    private HighQuery costingmoney = new HighQuery(BigDecimal.class);
    public void setCostingmoney(HighQuery costingmoney) { this.costingmoney  =  costingmoney; }
    public HighQuery getCostingmoney() { return this.costingmoney ; }

    private HighQuery nopromflag = new HighQuery(Long.class);
    public void setNopromflag(HighQuery nopromflag) { this.nopromflag  =  nopromflag; }
    public HighQuery getNopromflag() { return this.nopromflag ; }

    private HighQuery groupreqdtlid = new HighQuery(Long.class);
    public void setGroupreqdtlid(HighQuery groupreqdtlid) { this.groupreqdtlid  =  groupreqdtlid; }
    public HighQuery getGroupreqdtlid() { return this.groupreqdtlid ; }

    /**
     * mainintegpremoney and mainvouchpremoney extend the main-prefixed BigDecimal group, even
     * though they are declared well after the other main-prefixed columns.
     */
    private HighQuery mainintegpremoney = new HighQuery(BigDecimal.class);
    public void setMainintegpremoney(HighQuery mainintegpremoney) { this.mainintegpremoney  =  mainintegpremoney; }
    public HighQuery getMainintegpremoney() { return this.mainintegpremoney ; }

    private HighQuery mainvouchpremoney = new HighQuery(BigDecimal.class);
    public void setMainvouchpremoney(HighQuery mainvouchpremoney) { this.mainvouchpremoney  =  mainvouchpremoney; }
    public HighQuery getMainvouchpremoney() { return this.mainvouchpremoney ; }

    private HighQuery inspointsflag = new HighQuery(Long.class);
    public void setInspointsflag(HighQuery inspointsflag) { this.inspointsflag  =  inspointsflag; }
    public HighQuery getInspointsflag() { return this.inspointsflag ; }

    private HighQuery insdiscflag = new HighQuery(Long.class);
    public void setInsdiscflag(HighQuery insdiscflag) { this.insdiscflag  =  insdiscflag; }
    public HighQuery getInsdiscflag() { return this.insdiscflag ; }

    private HighQuery nousevouflag = new HighQuery(Long.class);
    public void setNousevouflag(HighQuery nousevouflag) { this.nousevouflag  =  nousevouflag; }
    public HighQuery getNousevouflag() { return this.nousevouflag ; }

    private HighQuery islimit = new HighQuery(Long.class);
    public void setIslimit(HighQuery islimit) { this.islimit  =  islimit; }
    public HighQuery getIslimit() { return this.islimit ; }

    private HighQuery dtlintegral = new HighQuery(BigDecimal.class);
    public void setDtlintegral(HighQuery dtlintegral) { this.dtlintegral  =  dtlintegral; }
    public HighQuery getDtlintegral() { return this.dtlintegral ; }

    private HighQuery examprice = new HighQuery(BigDecimal.class);
    public void setExamprice(HighQuery examprice) { this.examprice  =  examprice; }
    public HighQuery getExamprice() { return this.examprice ; }

    private HighQuery accflag = new HighQuery(Long.class);
    public void setAccflag(HighQuery accflag) { this.accflag  =  accflag; }
    public HighQuery getAccflag() { return this.accflag ; }

    /**
     * ecodes is the last String column declared. It is built with String.class, unlike the Long
     * columns on either side of it.
     */
    private HighQuery ecodes = new HighQuery(String.class);
    public void setEcodes(HighQuery ecodes) { this.ecodes  =  ecodes; }
    public HighQuery getEcodes() { return this.ecodes ; }

    private HighQuery peifangmanid = new HighQuery(Long.class);
    public void setPeifangmanid(HighQuery peifangmanid) { this.peifangmanid  =  peifangmanid; }
    public HighQuery getPeifangmanid() { return this.peifangmanid ; }

    private HighQuery shenfangmanid = new HighQuery(Long.class);
    public void setShenfangmanid(HighQuery shenfangmanid) { this.shenfangmanid  =  shenfangmanid; }
    public HighQuery getShenfangmanid() { return this.shenfangmanid ; }

    private HighQuery ignoremoney = new HighQuery(BigDecimal.class);
    public void setIgnoremoney(HighQuery ignoremoney) { this.ignoremoney  =  ignoremoney; }
    public HighQuery getIgnoremoney() { return this.ignoremoney ; }

    private HighQuery isbackflag = new HighQuery(Long.class);
    public void setIsbackflag(HighQuery isbackflag) { this.isbackflag  =  isbackflag; }
    public HighQuery getIsbackflag() { return this.isbackflag ; }

    /**
     * sumbackqty is the last field declared, so it becomes index 0 of the array returned by
     * getAllProperties.
     */
    private HighQuery sumbackqty = new HighQuery(BigDecimal.class);
    public void setSumbackqty(HighQuery sumbackqty) { this.sumbackqty  =  sumbackqty; }
    public HighQuery getSumbackqty() { return this.sumbackqty ; }

    /**
     * Overrides the inherited member by naming all 76 columns exactly as the fields are spelled,
     * last-declared first: sumbackqty is index 0 and rsadtlid is index 75. A column left out of
     * this list still has its field and accessors, but whatever the caller does with the list
     * skips it.
     */
    @Override
    public String[] getAllProperties() {
        // A new array is built on every call, so a caller that edits the returned array does not
        // change what the next call returns. The trailing comma after "rsadtlid" is allowed in a
        // Java array initializer and adds no element, so the length stays 76.
        String[] tmp ={            "sumbackqty",            "isbackflag",            "ignoremoney",            "shenfangmanid",            "peifangmanid",            "ecodes",            "accflag",            "examprice",            "dtlintegral",            "islimit",            "nousevouflag",            "insdiscflag",            "inspointsflag",            "mainvouchpremoney",            "mainintegpremoney",            "groupreqdtlid",            "nopromflag",            "costingmoney",            "costingprice",            "zxcolumn5",            "zxcolumn4",            "zxcolumn3",            "zxcolumn2",            "zxcolumn1",            "memo",            "skcertid",            "recipedoctor",            "recipehospital",            "reciptdate",            "recipeno",            "recipeflag",            "combprice",            "combpremoney",            "reducedmoney",            "reducedprice",            "combinegoodsqty",            "shoppeflag",            "parentrsadtlid",            "mainmarketpremoney",            "mainmarketmoney",            "mainmanualpremoney",            "mainmanualmoney",            "marketpremoney",            "marketmoney",            "marketrate",            "manualpremoney",            "manualmoney",            "manualrate",            "goodsstatusid",            "lotid",            "posid",            "batchid",            "goodsdtlid",            "storageid",            "usestatus",            "orrsadtlid",            "breaksales",            "presentflag",            "combinesourceid",            "prescriptiondtlid",            "prescribeflag",            "goodsunit",            "goodsqty",            "resaprice",            "realmoney",            "useprice",            "total_line",            "unitprice",            "priceid",            "taxrate",            "goodsid",            "clerkerid",            "counterid",            "placepointid",            "rsaid",            "rsadtlid",            };
        // Returns the local array directly. Each caller owns its own copy because the initializer
        // above runs again on every call.
        return tmp;
    }

    /**
     * Always returns null, and no text is built from the fields, so any caller that reads the
     * description must handle null.
     */
    public String getDescription() {
        return null;
    }

    /**
     * Returns 0 for every argument, including null or an object of another type, and never reads
     * o. A sort by this method therefore treats all instances as equal, so a stable sort keeps
     * them in their input order.
     */
    public int compareTo(Object o) {
        return 0;
    }
}
