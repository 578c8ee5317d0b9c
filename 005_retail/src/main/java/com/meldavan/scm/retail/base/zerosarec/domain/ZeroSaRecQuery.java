/*
 * Holds one HighQuery criterion per column of a record, each built eagerly with the Java class its
 * values take (Long, BigDecimal, String or Date), so a new instance has a non-null criterion on
 * every property before any setter runs. Callers read a criterion through its getter and change it
 * in place, or swap in a different HighQuery through the setter. The fields share no state with
 * each other, and no call order is needed. Beyond the accessors, the class meets the EOTEntity
 * contract: compareTo treats every pair as equal, getAllProperties returns a fixed list of 25
 * property names built anew on each call, and getDescription yields null.
 */
package com.meldavan.scm.retail.base.zerosarec.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class ZeroSaRecQuery extends EOTEntity {

    /**
     * Explicit serialization version id, so Java serialization uses this constant and does not
     * compute one from the class shape; it stays 1L however many HighQuery fields are added or
     * removed below.
     */
    private static final long	serialVersionUID	= 1L;

    /**
     * Does no work of its own: every criterion comes from a field initialiser, and Java runs those
     * initialisers inside this constructor, after the EOTEntity constructor returns. A subclass
     * constructor therefore already sees every getter returning a non-null HighQuery.
     */
    public ZeroSaRecQuery() 
    {
    }  

    /**
     * Bound to Long.class. The class token given to the HighQuery constructor is the only type
     * information this class records for a column. Every field below follows the same pattern: a
     * private HighQuery created at declaration, plus a setter and a getter named after the field.
     */
    private HighQuery rsadtlid = new HighQuery(Long.class);    
  
    /**
     * setRsadtlid
     * 
     * @param rsadtlid
     */
    public void setRsadtlid(HighQuery rsadtlid) { 
          // Replaces the whole criterion object and does not update the old one, so an earlier
          // holder of the previous HighQuery no longer affects this query. Nothing checks the
          // argument: a HighQuery bound to another class is stored as given, and null makes
          // getRsadtlid return null.
          this.rsadtlid = rsadtlid; 
    }
    
    /**
     * getRsadtlid
     * @return HighQuery
     */
    public HighQuery getRsadtlid() { 
          // Returns the stored reference itself, so conditions set on the returned HighQuery show
          // up in this query without calling the setter.
          return this.rsadtlid; 
    }    

    /**
     * First of many criteria bound to BigDecimal.class; every price, money, rate and quantity
     * field in this class uses that type, and none of them uses Double or Float.
     */
    private HighQuery examprice = new HighQuery(BigDecimal.class);    
  
    /**
     * setExamprice
     * 
     * @param examprice
     */
    public void setExamprice(HighQuery examprice) { 
          // Same replace-not-merge rule as setRsadtlid: the BigDecimal binding made at declaration
          // is lost if the caller passes a HighQuery built for another class.
          this.examprice = examprice; 
    }
    
    /**
     * getExamprice
     * @return HighQuery
     */
    public HighQuery getExamprice() { 
          return this.examprice; 
    }    

    /**
     * Bound to Long.class like every other field whose name ends in flag (isbackflag,
     * prescribeflag, presentflag, recipeflag and others), so criteria on these columns take Long
     * values and not Boolean ones.
     */
    private HighQuery accflag = new HighQuery(Long.class);    
  
    /**
     * setAccflag
     * 
     * @param accflag
     */
    public void setAccflag(HighQuery accflag) { 
          this.accflag = accflag; 
    }
    
    /**
     * getAccflag
     * @return HighQuery
     */
    public HighQuery getAccflag() { 
          return this.accflag; 
    }    

    /**
     * One of the text criteria, bound to String.class; ecodes, goodsunit, recipeno,
     * recipehospital, recipedoctor, memo and zxcolumn1 to zxcolumn5 are the only String-bound
     * fields here.
     */
    private HighQuery ecodes = new HighQuery(String.class);    
  
    /**
     * setEcodes
     * 
     * @param ecodes
     */
    public void setEcodes(HighQuery ecodes) { 
          this.ecodes = ecodes; 
    }
    
    /**
     * getEcodes
     * @return HighQuery
     */
    public HighQuery getEcodes() { 
          return this.ecodes; 
    }    

    /**
     * Long-bound criterion; peifangmanid and shenfangmanid, declared next, are separate objects,
     * so a condition on one never carries over to the other.
     */
    private HighQuery peifangmanid = new HighQuery(Long.class);    
  
    /**
     * setPeifangmanid
     * 
     * @param peifangmanid
     */
    public void setPeifangmanid(HighQuery peifangmanid) { 
          this.peifangmanid = peifangmanid; 
    }
    
    /**
     * getPeifangmanid
     * @return HighQuery
     */
    public HighQuery getPeifangmanid() { 
          // Like every getter here it has no null check; it is null only after
          // setPeifangmanid(null).
          return this.peifangmanid; 
    }    

    private HighQuery shenfangmanid = new HighQuery(Long.class);    
  
    /**
     * setShenfangmanid
     * 
     * @param shenfangmanid
     */
    public void setShenfangmanid(HighQuery shenfangmanid) { 
          this.shenfangmanid = shenfangmanid; 
    }
    
    /**
     * getShenfangmanid
     * @return HighQuery
     */
    public HighQuery getShenfangmanid() { 
          return this.shenfangmanid; 
    }    

    /**
     * BigDecimal-bound criterion, independent of realmoney and the other money fields even where
     * the column values are related.
     */
    private HighQuery ignoremoney = new HighQuery(BigDecimal.class);    
  
    /**
     * setIgnoremoney
     * 
     * @param ignoremoney
     */
    public void setIgnoremoney(HighQuery ignoremoney) { 
          this.ignoremoney = ignoremoney; 
    }
    
    /**
     * getIgnoremoney
     * @return HighQuery
     */
    public HighQuery getIgnoremoney() { 
          return this.ignoremoney; 
    }    

    /**
     * Long-bound flag criterion. sumbackqty, declared next, is BigDecimal-bound, so the two need
     * values of different types.
     */
    private HighQuery isbackflag = new HighQuery(Long.class);    
  
    /**
     * setIsbackflag
     * 
     * @param isbackflag
     */
    public void setIsbackflag(HighQuery isbackflag) { 
          this.isbackflag = isbackflag; 
    }
    
    /**
     * getIsbackflag
     * @return HighQuery
     */
    public HighQuery getIsbackflag() { 
          return this.isbackflag; 
    }    

    /**
     * Quantity criterion on BigDecimal.class, the same binding used by goodsqty and
     * combinegoodsqty.
     */
    private HighQuery sumbackqty = new HighQuery(BigDecimal.class);    
  
    /**
     * setSumbackqty
     * 
     * @param sumbackqty
     */
    public void setSumbackqty(HighQuery sumbackqty) { 
          this.sumbackqty = sumbackqty; 
    }
    
    /**
     * getSumbackqty
     * @return HighQuery
     */
    public HighQuery getSumbackqty() { 
          return this.sumbackqty; 
    }    

    /**
     * rsaid is the first name returned by getAllProperties, and one of the ten names in that list
     * that match a field declared in this class.
     */
    private HighQuery rsaid = new HighQuery(Long.class);    
  
    /**
     * setRsaid
     * 
     * @param rsaid
     */
    public void setRsaid(HighQuery rsaid) { 
          this.rsaid = rsaid; 
    }
    
    /**
     * getRsaid
     * @return HighQuery
     */
    public HighQuery getRsaid() { 
          return this.rsaid; 
    }    

    /**
     * Also named in getAllProperties. Its setter and getter follow the rsadtlid pattern, so the
     * getter exposes the live criterion.
     */
    private HighQuery placepointid = new HighQuery(Long.class);    
  
    /**
     * setPlacepointid
     * 
     * @param placepointid
     */
    public void setPlacepointid(HighQuery placepointid) { 
          this.placepointid = placepointid; 
    }
    
    /**
     * getPlacepointid
     * @return HighQuery
     */
    public HighQuery getPlacepointid() { 
          return this.placepointid; 
    }    

    /**
     * Listed in getAllProperties next to countername. countername has no field in this class, so
     * it has no accessor pair like this one.
     */
    private HighQuery counterid = new HighQuery(Long.class);    
  
    /**
     * setCounterid
     * 
     * @param counterid
     */
    public void setCounterid(HighQuery counterid) { 
          this.counterid = counterid; 
    }
    
    /**
     * getCounterid
     * @return HighQuery
     */
    public HighQuery getCounterid() { 
          return this.counterid; 
    }    

    /**
     * Listed in getAllProperties next to clerkername, which, like countername, has no field in
     * this class.
     */
    private HighQuery clerkerid = new HighQuery(Long.class);    
  
    /**
     * setClerkerid
     * 
     * @param clerkerid
     */
    public void setClerkerid(HighQuery clerkerid) { 
          this.clerkerid = clerkerid; 
    }
    
    /**
     * getClerkerid
     * @return HighQuery
     */
    public HighQuery getClerkerid() { 
          return this.clerkerid; 
    }    

    /**
     * Listed in getAllProperties. goodsname, goodstype, prodarea and factoryname follow it in that
     * list, and none of them is a field here.
     */
    private HighQuery goodsid = new HighQuery(Long.class);    
  
    /**
     * setGoodsid
     * 
     * @param goodsid
     */
    public void setGoodsid(HighQuery goodsid) { 
          this.goodsid = goodsid; 
    }
    
    /**
     * getGoodsid
     * @return HighQuery
     */
    public HighQuery getGoodsid() { 
          return this.goodsid; 
    }    

    /**
     * Rate criterion bound to BigDecimal.class, like manualrate and marketrate further down.
     */
    private HighQuery taxrate = new HighQuery(BigDecimal.class);    
  
    /**
     * setTaxrate
     * 
     * @param taxrate
     */
    public void setTaxrate(HighQuery taxrate) { 
          this.taxrate = taxrate; 
    }
    
    /**
     * getTaxrate
     * @return HighQuery
     */
    public HighQuery getTaxrate() { 
          return this.taxrate; 
    }    

    /**
     * Long-bound criterion kept apart from the BigDecimal price criteria that follow, so an id and
     * a price value are never mixed in one HighQuery.
     */
    private HighQuery priceid = new HighQuery(Long.class);    
  
    /**
     * setPriceid
     * 
     * @param priceid
     */
    public void setPriceid(HighQuery priceid) { 
          this.priceid = priceid; 
    }
    
    /**
     * getPriceid
     * @return HighQuery
     */
    public HighQuery getPriceid() { 
          return this.priceid; 
    }    

    /**
     * First of several price criteria (unitprice, useprice, resaprice, reducedprice, combprice,
     * costingprice), each a separate BigDecimal-bound object.
     */
    private HighQuery unitprice = new HighQuery(BigDecimal.class);    
  
    /**
     * setUnitprice
     * 
     * @param unitprice
     */
    public void setUnitprice(HighQuery unitprice) { 
          this.unitprice = unitprice; 
    }
    
    /**
     * getUnitprice
     * @return HighQuery
     */
    public HighQuery getUnitprice() { 
          return this.unitprice; 
    }    

    /**
     * The underscore is kept in the accessor names setTotal_line and getTotal_line, so the bean
     * property name is total_line with the underscore.
     */
    private HighQuery total_line = new HighQuery(BigDecimal.class);    
  
    /**
     * setTotal_line
     * 
     * @param total_line
     */
    public void setTotal_line(HighQuery total_line) { 
          this.total_line = total_line; 
    }
    
    /**
     * getTotal_line
     * @return HighQuery
     */
    public HighQuery getTotal_line() { 
          return this.total_line; 
    }    

    /**
     * BigDecimal-bound; replacing it through setUseprice does not touch unitprice or any other
     * price criterion.
     */
    private HighQuery useprice = new HighQuery(BigDecimal.class);    
  
    /**
     * setUseprice
     * 
     * @param useprice
     */
    public void setUseprice(HighQuery useprice) { 
          this.useprice = useprice; 
    }
    
    /**
     * getUseprice
     * @return HighQuery
     */
    public HighQuery getUseprice() { 
          return this.useprice; 
    }    

    /**
     * BigDecimal-bound money criterion, independent of ignoremoney, costingmoney and the manual,
     * market and main money fields.
     */
    private HighQuery realmoney = new HighQuery(BigDecimal.class);    
  
    /**
     * setRealmoney
     * 
     * @param realmoney
     */
    public void setRealmoney(HighQuery realmoney) { 
          this.realmoney = realmoney; 
    }
    
    /**
     * getRealmoney
     * @return HighQuery
     */
    public HighQuery getRealmoney() { 
          return this.realmoney; 
    }    

    /**
     * BigDecimal-bound price criterion; its name differs from rsaid and rsadtlid only by a prefix,
     * and it is bound to BigDecimal, not Long.
     */
    private HighQuery resaprice = new HighQuery(BigDecimal.class);    
  
    /**
     * setResaprice
     * 
     * @param resaprice
     */
    public void setResaprice(HighQuery resaprice) { 
          this.resaprice = resaprice; 
    }
    
    /**
     * getResaprice
     * @return HighQuery
     */
    public HighQuery getResaprice() { 
          return this.resaprice; 
    }    

    /**
     * Quantity criterion on BigDecimal.class, which allows fractional quantities; getAllProperties
     * lists dtlgoodsqty, not goodsqty.
     */
    private HighQuery goodsqty = new HighQuery(BigDecimal.class);    
  
    /**
     * setGoodsqty
     * 
     * @param goodsqty
     */
    public void setGoodsqty(HighQuery goodsqty) { 
          this.goodsqty = goodsqty; 
    }
    
    /**
     * getGoodsqty
     * @return HighQuery
     */
    public HighQuery getGoodsqty() { 
          return this.goodsqty; 
    }    

    /**
     * String-bound criterion, and the only String field whose name appears in getAllProperties.
     */
    private HighQuery goodsunit = new HighQuery(String.class);    
  
    /**
     * setGoodsunit
     * 
     * @param goodsunit
     */
    public void setGoodsunit(HighQuery goodsunit) { 
          this.goodsunit = goodsunit; 
    }
    
    /**
     * getGoodsunit
     * @return HighQuery
     */
    public HighQuery getGoodsunit() { 
          return this.goodsunit; 
    }    

    /**
     * Long-bound flag criterion, separate from prescriptiondtlid declared next even though the
     * names are related.
     */
    private HighQuery prescribeflag = new HighQuery(Long.class);    
  
    /**
     * setPrescribeflag
     * 
     * @param prescribeflag
     */
    public void setPrescribeflag(HighQuery prescribeflag) { 
          this.prescribeflag = prescribeflag; 
    }
    
    /**
     * getPrescribeflag
     * @return HighQuery
     */
    public HighQuery getPrescribeflag() { 
          return this.prescribeflag; 
    }    

    /**
     * Long-bound id criterion, independent of rsadtlid, orrsadtlid and parentrsadtlid.
     */
    private HighQuery prescriptiondtlid = new HighQuery(Long.class);    
  
    /**
     * setPrescriptiondtlid
     * 
     * @param prescriptiondtlid
     */
    public void setPrescriptiondtlid(HighQuery prescriptiondtlid) { 
          this.prescriptiondtlid = prescriptiondtlid; 
    }
    
    /**
     * getPrescriptiondtlid
     * @return HighQuery
     */
    public HighQuery getPrescriptiondtlid() { 
          return this.prescriptiondtlid; 
    }    

    /**
     * Long-bound; combinegoodsqty, further down, is the BigDecimal quantity field with a similar
     * prefix.
     */
    private HighQuery combinesourceid = new HighQuery(Long.class);    
  
    /**
     * setCombinesourceid
     * 
     * @param combinesourceid
     */
    public void setCombinesourceid(HighQuery combinesourceid) { 
          this.combinesourceid = combinesourceid; 
    }
    
    /**
     * getCombinesourceid
     * @return HighQuery
     */
    public HighQuery getCombinesourceid() { 
          return this.combinesourceid; 
    }    

    /**
     * Long-bound flag criterion, following the same Long convention as the other flags.
     */
    private HighQuery presentflag = new HighQuery(Long.class);    
  
    /**
     * setPresentflag
     * 
     * @param presentflag
     */
    public void setPresentflag(HighQuery presentflag) { 
          this.presentflag = presentflag; 
    }
    
    /**
     * getPresentflag
     * @return HighQuery
     */
    public HighQuery getPresentflag() { 
          return this.presentflag; 
    }    

    /**
     * Bound to Long.class even though its name does not end in flag or id; the type comes from the
     * constructor argument and not from the name.
     */
    private HighQuery breaksales = new HighQuery(Long.class);    
  
    /**
     * setBreaksales
     * 
     * @param breaksales
     */
    public void setBreaksales(HighQuery breaksales) { 
          this.breaksales = breaksales; 
    }
    
    /**
     * getBreaksales
     * @return HighQuery
     */
    public HighQuery getBreaksales() { 
          return this.breaksales; 
    }    

    /**
     * orrsadtlid, rsadtlid and parentrsadtlid are three distinct Long-bound criteria; setting one
     * never changes the others.
     */
    private HighQuery orrsadtlid = new HighQuery(Long.class);    
  
    /**
     * setOrrsadtlid
     * 
     * @param orrsadtlid
     */
    public void setOrrsadtlid(HighQuery orrsadtlid) { 
          this.orrsadtlid = orrsadtlid; 
    }
    
    /**
     * getOrrsadtlid
     * @return HighQuery
     */
    public HighQuery getOrrsadtlid() { 
          return this.orrsadtlid; 
    }    

    /**
     * Long-bound status criterion, so callers pass Long values, not strings.
     */
    private HighQuery usestatus = new HighQuery(Long.class);    
  
    /**
     * setUsestatus
     * 
     * @param usestatus
     */
    public void setUsestatus(HighQuery usestatus) { 
          this.usestatus = usestatus; 
    }
    
    /**
     * getUsestatus
     * @return HighQuery
     */
    public HighQuery getUsestatus() { 
          return this.usestatus; 
    }    

    /**
     * Long-bound id criterion, not named in getAllProperties.
     */
    private HighQuery storageid = new HighQuery(Long.class);    
  
    /**
     * setStorageid
     * 
     * @param storageid
     */
    public void setStorageid(HighQuery storageid) { 
          this.storageid = storageid; 
    }
    
    /**
     * getStorageid
     * @return HighQuery
     */
    public HighQuery getStorageid() { 
          return this.storageid; 
    }    

    /**
     * Long-bound; goodsdtlid and goodsid are separate criteria, and only goodsid is in the
     * property-name list.
     */
    private HighQuery goodsdtlid = new HighQuery(Long.class);    
  
    /**
     * setGoodsdtlid
     * 
     * @param goodsdtlid
     */
    public void setGoodsdtlid(HighQuery goodsdtlid) { 
          this.goodsdtlid = goodsdtlid; 
    }
    
    /**
     * getGoodsdtlid
     * @return HighQuery
     */
    public HighQuery getGoodsdtlid() { 
          return this.goodsdtlid; 
    }    

    /**
     * Named in getAllProperties, which also lists batchno, a name that has no field here.
     */
    private HighQuery batchid = new HighQuery(Long.class);    
  
    /**
     * setBatchid
     * 
     * @param batchid
     */
    public void setBatchid(HighQuery batchid) { 
          this.batchid = batchid; 
    }
    
    /**
     * getBatchid
     * @return HighQuery
     */
    public HighQuery getBatchid() { 
          return this.batchid; 
    }    

    /**
     * Named in getAllProperties, which also lists posno, a name that has no field here.
     */
    private HighQuery posid = new HighQuery(Long.class);    
  
    /**
     * setPosid
     * 
     * @param posid
     */
    public void setPosid(HighQuery posid) { 
          this.posid = posid; 
    }
    
    /**
     * getPosid
     * @return HighQuery
     */
    public HighQuery getPosid() { 
          return this.posid; 
    }    

    /**
     * Named in getAllProperties, which also lists lotno and invaliddate, neither of which is a
     * field here.
     */
    private HighQuery lotid = new HighQuery(Long.class);    
  
    /**
     * setLotid
     * 
     * @param lotid
     */
    public void setLotid(HighQuery lotid) { 
          this.lotid = lotid; 
    }
    
    /**
     * getLotid
     * @return HighQuery
     */
    public HighQuery getLotid() { 
          return this.lotid; 
    }    

    /**
     * Long-bound id criterion, independent of usestatus.
     */
    private HighQuery goodsstatusid = new HighQuery(Long.class);    
  
    /**
     * setGoodsstatusid
     * 
     * @param goodsstatusid
     */
    public void setGoodsstatusid(HighQuery goodsstatusid) { 
          this.goodsstatusid = goodsstatusid; 
    }
    
    /**
     * getGoodsstatusid
     * @return HighQuery
     */
    public HighQuery getGoodsstatusid() { 
          return this.goodsstatusid; 
    }    

    /**
     * Start of the manual group (manualrate, manualmoney, manualpremoney). All three are
     * BigDecimal-bound and independent, so a condition on the rate does not constrain either money
     * field.
     */
    private HighQuery manualrate = new HighQuery(BigDecimal.class);    
  
    /**
     * setManualrate
     * 
     * @param manualrate
     */
    public void setManualrate(HighQuery manualrate) { 
          this.manualrate = manualrate; 
    }
    
    /**
     * getManualrate
     * @return HighQuery
     */
    public HighQuery getManualrate() { 
          return this.manualrate; 
    }    

    /**
     * BigDecimal-bound; differs from manualpremoney only by the pre in the name, and the two are
     * separate objects.
     */
    private HighQuery manualmoney = new HighQuery(BigDecimal.class);    
  
    /**
     * setManualmoney
     * 
     * @param manualmoney
     */
    public void setManualmoney(HighQuery manualmoney) { 
          this.manualmoney = manualmoney; 
    }
    
    /**
     * getManualmoney
     * @return HighQuery
     */
    public HighQuery getManualmoney() { 
          return this.manualmoney; 
    }    

    /**
     * Last of the manual group; the market group that follows has the same three-field shape.
     */
    private HighQuery manualpremoney = new HighQuery(BigDecimal.class);    
  
    /**
     * setManualpremoney
     * 
     * @param manualpremoney
     */
    public void setManualpremoney(HighQuery manualpremoney) { 
          this.manualpremoney = manualpremoney; 
    }
    
    /**
     * getManualpremoney
     * @return HighQuery
     */
    public HighQuery getManualpremoney() { 
          return this.manualpremoney; 
    }    

    /**
     * Start of the market group (marketrate, marketmoney, marketpremoney), built the same way as
     * the manual group above.
     */
    private HighQuery marketrate = new HighQuery(BigDecimal.class);    
  
    /**
     * setMarketrate
     * 
     * @param marketrate
     */
    public void setMarketrate(HighQuery marketrate) { 
          this.marketrate = marketrate; 
    }
    
    /**
     * getMarketrate
     * @return HighQuery
     */
    public HighQuery getMarketrate() { 
          return this.marketrate; 
    }    

    /**
     * BigDecimal-bound market money criterion, separate from mainmarketmoney further down.
     */
    private HighQuery marketmoney = new HighQuery(BigDecimal.class);    
  
    /**
     * setMarketmoney
     * 
     * @param marketmoney
     */
    public void setMarketmoney(HighQuery marketmoney) { 
          this.marketmoney = marketmoney; 
    }
    
    /**
     * getMarketmoney
     * @return HighQuery
     */
    public HighQuery getMarketmoney() { 
          return this.marketmoney; 
    }    

    /**
     * BigDecimal-bound; closes the market group.
     */
    private HighQuery marketpremoney = new HighQuery(BigDecimal.class);    
  
    /**
     * setMarketpremoney
     * 
     * @param marketpremoney
     */
    public void setMarketpremoney(HighQuery marketpremoney) { 
          this.marketpremoney = marketpremoney; 
    }
    
    /**
     * getMarketpremoney
     * @return HighQuery
     */
    public HighQuery getMarketpremoney() { 
          return this.marketpremoney; 
    }    

    /**
     * Start of the main-prefixed money criteria (mainmanualmoney, mainmanualpremoney,
     * mainmarketmoney, mainmarketpremoney). Each pairs with a field above by name, but none is
     * linked to it in code.
     */
    private HighQuery mainmanualmoney = new HighQuery(BigDecimal.class);    
  
    /**
     * setMainmanualmoney
     * 
     * @param mainmanualmoney
     */
    public void setMainmanualmoney(HighQuery mainmanualmoney) { 
          this.mainmanualmoney = mainmanualmoney; 
    }
    
    /**
     * getMainmanualmoney
     * @return HighQuery
     */
    public HighQuery getMainmanualmoney() { 
          return this.mainmanualmoney; 
    }    

    /**
     * BigDecimal-bound and independent of manualpremoney.
     */
    private HighQuery mainmanualpremoney = new HighQuery(BigDecimal.class);    
  
    /**
     * setMainmanualpremoney
     * 
     * @param mainmanualpremoney
     */
    public void setMainmanualpremoney(HighQuery mainmanualpremoney) { 
          this.mainmanualpremoney = mainmanualpremoney; 
    }
    
    /**
     * getMainmanualpremoney
     * @return HighQuery
     */
    public HighQuery getMainmanualpremoney() { 
          return this.mainmanualpremoney; 
    }    

    /**
     * BigDecimal-bound and independent of marketmoney.
     */
    private HighQuery mainmarketmoney = new HighQuery(BigDecimal.class);    
  
    /**
     * setMainmarketmoney
     * 
     * @param mainmarketmoney
     */
    public void setMainmarketmoney(HighQuery mainmarketmoney) { 
          this.mainmarketmoney = mainmarketmoney; 
    }
    
    /**
     * getMainmarketmoney
     * @return HighQuery
     */
    public HighQuery getMainmarketmoney() { 
          return this.mainmarketmoney; 
    }    

    /**
     * BigDecimal-bound; last of the main manual and market set.
     */
    private HighQuery mainmarketpremoney = new HighQuery(BigDecimal.class);    
  
    /**
     * setMainmarketpremoney
     * 
     * @param mainmarketpremoney
     */
    public void setMainmarketpremoney(HighQuery mainmarketpremoney) { 
          this.mainmarketpremoney = mainmarketpremoney; 
    }
    
    /**
     * getMainmarketpremoney
     * @return HighQuery
     */
    public HighQuery getMainmarketpremoney() { 
          return this.mainmarketpremoney; 
    }    

    /**
     * Long-bound criterion, distinct from rsadtlid and orrsadtlid.
     */
    private HighQuery parentrsadtlid = new HighQuery(Long.class);    
  
    /**
     * setParentrsadtlid
     * 
     * @param parentrsadtlid
     */
    public void setParentrsadtlid(HighQuery parentrsadtlid) { 
          this.parentrsadtlid = parentrsadtlid; 
    }
    
    /**
     * getParentrsadtlid
     * @return HighQuery
     */
    public HighQuery getParentrsadtlid() { 
          return this.parentrsadtlid; 
    }    

    /**
     * Long-bound flag criterion.
     */
    private HighQuery shoppeflag = new HighQuery(Long.class);    
  
    /**
     * setShoppeflag
     * 
     * @param shoppeflag
     */
    public void setShoppeflag(HighQuery shoppeflag) { 
          this.shoppeflag = shoppeflag; 
    }
    
    /**
     * getShoppeflag
     * @return HighQuery
     */
    public HighQuery getShoppeflag() { 
          return this.shoppeflag; 
    }    

    /**
     * BigDecimal-bound quantity criterion, like goodsqty and sumbackqty.
     */
    private HighQuery combinegoodsqty = new HighQuery(BigDecimal.class);    
  
    /**
     * setCombinegoodsqty
     * 
     * @param combinegoodsqty
     */
    public void setCombinegoodsqty(HighQuery combinegoodsqty) { 
          this.combinegoodsqty = combinegoodsqty; 
    }
    
    /**
     * getCombinegoodsqty
     * @return HighQuery
     */
    public HighQuery getCombinegoodsqty() { 
          return this.combinegoodsqty; 
    }    

    /**
     * reducedprice and reducedmoney are separate BigDecimal criteria; nothing here derives one
     * from the other.
     */
    private HighQuery reducedprice = new HighQuery(BigDecimal.class);    
  
    /**
     * setReducedprice
     * 
     * @param reducedprice
     */
    public void setReducedprice(HighQuery reducedprice) { 
          this.reducedprice = reducedprice; 
    }
    
    /**
     * getReducedprice
     * @return HighQuery
     */
    public HighQuery getReducedprice() { 
          return this.reducedprice; 
    }    

    /**
     * BigDecimal-bound money criterion.
     */
    private HighQuery reducedmoney = new HighQuery(BigDecimal.class);    
  
    /**
     * setReducedmoney
     * 
     * @param reducedmoney
     */
    public void setReducedmoney(HighQuery reducedmoney) { 
          this.reducedmoney = reducedmoney; 
    }
    
    /**
     * getReducedmoney
     * @return HighQuery
     */
    public HighQuery getReducedmoney() { 
          return this.reducedmoney; 
    }    

    /**
     * combpremoney and combprice are independent BigDecimal criteria.
     */
    private HighQuery combpremoney = new HighQuery(BigDecimal.class);    
  
    /**
     * setCombpremoney
     * 
     * @param combpremoney
     */
    public void setCombpremoney(HighQuery combpremoney) { 
          this.combpremoney = combpremoney; 
    }
    
    /**
     * getCombpremoney
     * @return HighQuery
     */
    public HighQuery getCombpremoney() { 
          return this.combpremoney; 
    }    

    /**
     * BigDecimal-bound price criterion.
     */
    private HighQuery combprice = new HighQuery(BigDecimal.class);    
  
    /**
     * setCombprice
     * 
     * @param combprice
     */
    public void setCombprice(HighQuery combprice) { 
          this.combprice = combprice; 
    }
    
    /**
     * getCombprice
     * @return HighQuery
     */
    public HighQuery getCombprice() { 
          return this.combprice; 
    }    

    /**
     * Long-bound flag criterion that opens the recipe fields; the four that follow are bound to
     * String or Date.
     */
    private HighQuery recipeflag = new HighQuery(Long.class);    
  
    /**
     * setRecipeflag
     * 
     * @param recipeflag
     */
    public void setRecipeflag(HighQuery recipeflag) { 
          this.recipeflag = recipeflag; 
    }
    
    /**
     * getRecipeflag
     * @return HighQuery
     */
    public HighQuery getRecipeflag() { 
          return this.recipeflag; 
    }    

    /**
     * String-bound criterion, so values such as numbers are handled as text.
     */
    private HighQuery recipeno = new HighQuery(String.class);    
  
    /**
     * setRecipeno
     * 
     * @param recipeno
     */
    public void setRecipeno(HighQuery recipeno) { 
          this.recipeno = recipeno; 
    }
    
    /**
     * getRecipeno
     * @return HighQuery
     */
    public HighQuery getRecipeno() { 
          return this.recipeno; 
    }    

    /**
     * The only criterion bound to Date.class; its spelling reciptdate, without the e, is the
     * property name callers must use.
     */
    private HighQuery reciptdate = new HighQuery(Date.class);    
  
    /**
     * setReciptdate
     * 
     * @param reciptdate
     */
    public void setReciptdate(HighQuery reciptdate) { 
          this.reciptdate = reciptdate; 
    }
    
    /**
     * getReciptdate
     * @return HighQuery
     */
    public HighQuery getReciptdate() { 
          return this.reciptdate; 
    }    

    /**
     * String-bound criterion, like recipedoctor declared next.
     */
    private HighQuery recipehospital = new HighQuery(String.class);    
  
    /**
     * setRecipehospital
     * 
     * @param recipehospital
     */
    public void setRecipehospital(HighQuery recipehospital) { 
          this.recipehospital = recipehospital; 
    }
    
    /**
     * getRecipehospital
     * @return HighQuery
     */
    public HighQuery getRecipehospital() { 
          return this.recipehospital; 
    }    

    /**
     * String-bound criterion.
     */
    private HighQuery recipedoctor = new HighQuery(String.class);    
  
    /**
     * setRecipedoctor
     * 
     * @param recipedoctor
     */
    public void setRecipedoctor(HighQuery recipedoctor) { 
          this.recipedoctor = recipedoctor; 
    }
    
    /**
     * getRecipedoctor
     * @return HighQuery
     */
    public HighQuery getRecipedoctor() { 
          return this.recipedoctor; 
    }    

    /**
     * Long-bound id criterion.
     */
    private HighQuery skcertid = new HighQuery(Long.class);    
  
    /**
     * setSkcertid
     * 
     * @param skcertid
     */
    public void setSkcertid(HighQuery skcertid) { 
          this.skcertid = skcertid; 
    }
    
    /**
     * getSkcertid
     * @return HighQuery
     */
    public HighQuery getSkcertid() { 
          return this.skcertid; 
    }    

    /**
     * Free-text criterion bound to String.class.
     */
    private HighQuery memo = new HighQuery(String.class);    
  
    /**
     * setMemo
     * 
     * @param memo
     */
    public void setMemo(HighQuery memo) { 
          this.memo = memo; 
    }
    
    /**
     * getMemo
     * @return HighQuery
     */
    public HighQuery getMemo() { 
          return this.memo; 
    }    

    /**
     * zxcolumn1 to zxcolumn5 are five independent String-bound criteria with identical accessor
     * pairs; they differ only in the trailing digit.
     */
    private HighQuery zxcolumn1 = new HighQuery(String.class);    
  
    /**
     * setZxcolumn1
     * 
     * @param zxcolumn1
     */
    public void setZxcolumn1(HighQuery zxcolumn1) { 
          this.zxcolumn1 = zxcolumn1; 
    }
    
    /**
     * getZxcolumn1
     * @return HighQuery
     */
    public HighQuery getZxcolumn1() { 
          return this.zxcolumn1; 
    }    

    /**
     * String-bound, independent of the other zxcolumn fields.
     */
    private HighQuery zxcolumn2 = new HighQuery(String.class);    
  
    /**
     * setZxcolumn2
     * 
     * @param zxcolumn2
     */
    public void setZxcolumn2(HighQuery zxcolumn2) { 
          this.zxcolumn2 = zxcolumn2; 
    }
    
    /**
     * getZxcolumn2
     * @return HighQuery
     */
    public HighQuery getZxcolumn2() { 
          return this.zxcolumn2; 
    }    

    /**
     * String-bound, independent of the other zxcolumn fields.
     */
    private HighQuery zxcolumn3 = new HighQuery(String.class);    
  
    /**
     * setZxcolumn3
     * 
     * @param zxcolumn3
     */
    public void setZxcolumn3(HighQuery zxcolumn3) { 
          this.zxcolumn3 = zxcolumn3; 
    }
    
    /**
     * getZxcolumn3
     * @return HighQuery
     */
    public HighQuery getZxcolumn3() { 
          return this.zxcolumn3; 
    }    

    /**
     * String-bound, independent of the other zxcolumn fields.
     */
    private HighQuery zxcolumn4 = new HighQuery(String.class);    
  
    /**
     * setZxcolumn4
     * 
     * @param zxcolumn4
     */
    public void setZxcolumn4(HighQuery zxcolumn4) { 
          this.zxcolumn4 = zxcolumn4; 
    }
    
    /**
     * getZxcolumn4
     * @return HighQuery
     */
    public HighQuery getZxcolumn4() { 
          return this.zxcolumn4; 
    }    

    /**
     * Last of the five zxcolumn criteria.
     */
    private HighQuery zxcolumn5 = new HighQuery(String.class);    
  
    /**
     * setZxcolumn5
     * 
     * @param zxcolumn5
     */
    public void setZxcolumn5(HighQuery zxcolumn5) { 
          this.zxcolumn5 = zxcolumn5; 
    }
    
    /**
     * getZxcolumn5
     * @return HighQuery
     */
    public HighQuery getZxcolumn5() { 
          return this.zxcolumn5; 
    }    

    /**
     * costingprice and costingmoney are separate BigDecimal criteria; no code here ties the price
     * to the money.
     */
    private HighQuery costingprice = new HighQuery(BigDecimal.class);    
  
    /**
     * setCostingprice
     * 
     * @param costingprice
     */
    public void setCostingprice(HighQuery costingprice) { 
          this.costingprice = costingprice; 
    }
    
    /**
     * getCostingprice
     * @return HighQuery
     */
    public HighQuery getCostingprice() { 
          return this.costingprice; 
    }    

    /**
     * BigDecimal-bound money criterion.
     */
    private HighQuery costingmoney = new HighQuery(BigDecimal.class);    
  
    /**
     * setCostingmoney
     * 
     * @param costingmoney
     */
    public void setCostingmoney(HighQuery costingmoney) { 
          this.costingmoney = costingmoney; 
    }
    
    /**
     * getCostingmoney
     * @return HighQuery
     */
    public HighQuery getCostingmoney() { 
          return this.costingmoney; 
    }    

    /**
     * Long-bound flag criterion.
     */
    private HighQuery nopromflag = new HighQuery(Long.class);    
  
    /**
     * setNopromflag
     * 
     * @param nopromflag
     */
    public void setNopromflag(HighQuery nopromflag) { 
          this.nopromflag = nopromflag; 
    }
    
    /**
     * getNopromflag
     * @return HighQuery
     */
    public HighQuery getNopromflag() { 
          return this.nopromflag; 
    }    

    /**
     * Long-bound id criterion.
     */
    private HighQuery groupreqdtlid = new HighQuery(Long.class);    
  
    /**
     * setGroupreqdtlid
     * 
     * @param groupreqdtlid
     */
    public void setGroupreqdtlid(HighQuery groupreqdtlid) { 
          this.groupreqdtlid = groupreqdtlid; 
    }
    
    /**
     * getGroupreqdtlid
     * @return HighQuery
     */
    public HighQuery getGroupreqdtlid() { 
          return this.groupreqdtlid; 
    }    

    /**
     * mainintegpremoney and mainvouchpremoney are independent BigDecimal criteria, kept apart from
     * the manual and market pre-money fields.
     */
    private HighQuery mainintegpremoney = new HighQuery(BigDecimal.class);    
  
    /**
     * setMainintegpremoney
     * 
     * @param mainintegpremoney
     */
    public void setMainintegpremoney(HighQuery mainintegpremoney) { 
          this.mainintegpremoney = mainintegpremoney; 
    }
    
    /**
     * getMainintegpremoney
     * @return HighQuery
     */
    public HighQuery getMainintegpremoney() { 
          return this.mainintegpremoney; 
    }    

    /**
     * BigDecimal-bound money criterion.
     */
    private HighQuery mainvouchpremoney = new HighQuery(BigDecimal.class);    
  
    /**
     * setMainvouchpremoney
     * 
     * @param mainvouchpremoney
     */
    public void setMainvouchpremoney(HighQuery mainvouchpremoney) { 
          this.mainvouchpremoney = mainvouchpremoney; 
    }
    
    /**
     * getMainvouchpremoney
     * @return HighQuery
     */
    public HighQuery getMainvouchpremoney() { 
          return this.mainvouchpremoney; 
    }    

    /**
     * inspointsflag, insdiscflag and nousevouflag are three Long-bound flags; each keeps its own
     * criterion.
     */
    private HighQuery inspointsflag = new HighQuery(Long.class);    
  
    /**
     * setInspointsflag
     * 
     * @param inspointsflag
     */
    public void setInspointsflag(HighQuery inspointsflag) { 
          this.inspointsflag = inspointsflag; 
    }
    
    /**
     * getInspointsflag
     * @return HighQuery
     */
    public HighQuery getInspointsflag() { 
          return this.inspointsflag; 
    }    

    /**
     * Long-bound flag criterion.
     */
    private HighQuery insdiscflag = new HighQuery(Long.class);    
  
    /**
     * setInsdiscflag
     * 
     * @param insdiscflag
     */
    public void setInsdiscflag(HighQuery insdiscflag) { 
          this.insdiscflag = insdiscflag; 
    }
    
    /**
     * getInsdiscflag
     * @return HighQuery
     */
    public HighQuery getInsdiscflag() { 
          return this.insdiscflag; 
    }    

    /**
     * Long-bound flag criterion.
     */
    private HighQuery nousevouflag = new HighQuery(Long.class);    
  
    /**
     * setNousevouflag
     * 
     * @param nousevouflag
     */
    public void setNousevouflag(HighQuery nousevouflag) { 
          this.nousevouflag = nousevouflag; 
    }
    
    /**
     * getNousevouflag
     * @return HighQuery
     */
    public HighQuery getNousevouflag() { 
          return this.nousevouflag; 
    }    

    /**
     * Long-bound even though its name has no flag suffix.
     */
    private HighQuery islimit = new HighQuery(Long.class);    
  
    /**
     * setIslimit
     * 
     * @param islimit
     */
    public void setIslimit(HighQuery islimit) { 
          this.islimit = islimit; 
    }
    
    /**
     * getIslimit
     * @return HighQuery
     */
    public HighQuery getIslimit() { 
          return this.islimit; 
    }    

    /**
     * Last declared criterion, BigDecimal-bound; any new field must get its own declaration and
     * accessor pair in the same pattern, because nothing here collects the criteria generically.
     */
    private HighQuery dtlintegral = new HighQuery(BigDecimal.class);    
  
    /**
     * setDtlintegral
     * 
     * @param dtlintegral
     */
    public void setDtlintegral(HighQuery dtlintegral) { 
          this.dtlintegral = dtlintegral; 
    }
    
    /**
     * getDtlintegral
     * @return HighQuery
     */
    public HighQuery getDtlintegral() { 
          return this.dtlintegral; 
    }    
  


    /**
     * compareTo
     * 
     * Query objects carry no ordering; every comparison yields 0.
     */
    public int compareTo(Object o) {
        // Always 0, so sorting any collection of these queries keeps the existing order, and a
        // sorted set treats all instances as equal and keeps only the first one.
        return 0;
    }

    /** CS_EDIT_FLAG_START **/

    /**
     * Property names exposed by this query.
     *
     * @return the property names
     */
    @Override
    public String[] getAllProperties() {
        // A new array is built on every call, so a caller that changes the returned array affects
        // only its own copy. The list does not follow the fields above: 10 of its 25 names (rsaid,
        // placepointid, rsadtlid, counterid, clerkerid, goodsid, goodsunit, lotid, batchid, posid)
        // match a field here, and the other 15 do not. Adding a field therefore does not add its
        // name here.
        String[] props = { 
        	"rsaid",
        	"credate",
        	"useday",
            "placepointid",
            "cashierid",
            "cashiername",
            "rsadtlid",
            "counterid",
            "countername",
            "clerkerid",
            "clerkername",
            "goodsid",
            "goodsname",
            "goodsunit",
            "goodstype",
            "prodarea",
            "factoryname",
            "lotid",
            "lotno",
            "invaliddate",
            "batchid",
            "batchno",
            "posid",
            "posno",
            "dtlgoodsqty"
        };
        // Entries come back in the order written: rsaid first and dtlgoodsqty last, so position 0
        // is always rsaid.
        return props;
    }

	/**
	 * Always returns null, so a caller that reads a description from this query must handle null.
	 */
	public String getDescription() {
		return null;
	}
 
    /** CS_EDIT_FLAG_END **/
}
