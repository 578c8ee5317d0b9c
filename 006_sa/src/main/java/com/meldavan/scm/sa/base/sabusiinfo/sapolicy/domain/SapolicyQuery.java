/*
 * Holds search criteria for sales policies, with one HighQuery per Sapolicy column. Each criterion
 * is created with the Java type of the matching Sapolicy field: Long for ids and flags, Date for
 * times, BigDecimal for amounts and most scales, and String for text. The class has no persistence
 * annotations, so it maps to no table. Every criterion is created when the object is built, so a
 * getter returns a ready HighQuery unless a setter has replaced it with null. getAllProperties
 * names the searchable properties with the same spelling as Sapolicy's fields.
 */
package com.meldavan.scm.sa.base.sabusiinfo.sapolicy.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 *销售政策
 *
 */
public class SapolicyQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;
	
	//----------**     Property:InFO  BEGIN       **---------###
	private HighQuery infoid = new HighQuery(Long.class);
    /**
     * Typed with Long to match Sapolicy.infoid, the sequence-generated key.
     */
    public void setInfoid(HighQuery infoid) {
        this.infoid = infoid;
    }

    public HighQuery getInfoid() {
        return infoid;
    }
    
	//----------**     Property:InFO  END       **---------###
	//----------**     Property:SA修改人  BEGIN       **---------###
	private HighQuery modmanid = new HighQuery(Long.class);
    public void setModmanid(HighQuery modmanid) {
        this.modmanid = modmanid;
    }

    public HighQuery getModmanid() {
        return modmanid;
    }
    
	//----------**     Property:SA修改人  END       **---------###
	//----------**     Property:修改时间  BEGIN       **---------###
	private HighQuery moddate = new HighQuery(Date.class);
    /**
     * Typed with Date, as credate is below, to match the Date fields behind MODDATE and CREDATE.
     */
    public void setModdate(HighQuery moddate) {
        this.moddate = moddate;
    }

    public HighQuery getModdate() {
        return moddate;
    }
    
	//----------**     Property:修改时间  END       **---------###
	//----------**     Property:建立了销售政策人  BEGIN       **---------###
	private HighQuery inputmanid = new HighQuery(Long.class);
    public void setInputmanid(HighQuery inputmanid) {
        this.inputmanid = inputmanid;
    }

    public HighQuery getInputmanid() {
        return inputmanid;
    }
    
	//----------**     Property:建立了销售政策人  END       **---------###
	//----------**     Property:建立时间  BEGIN       **---------###
	private HighQuery credate = new HighQuery(Date.class);
    public void setCredate(HighQuery credate) {
        this.credate = credate;
    }

    public HighQuery getCredate() {
        return credate;
    }
    
	//----------**     Property:建立时间  END       **---------###
	//----------**     Property:备注  BEGIN       **---------###
	private HighQuery memo = new HighQuery(String.class);
    /**
     * memo and mll use String because Sapolicy holds them as String.
     */
    public void setMemo(HighQuery memo) {
        this.memo = memo;
    }

    public HighQuery getMemo() {
        return memo;
    }
    
	//----------**     Property:备注  END       **---------###
	//----------**     Property:进价/订单号  BEGIN       **---------###
	private HighQuery mll = new HighQuery(String.class);
    public void setMll(HighQuery mll) {
        this.mll = mll;
    }

    public HighQuery getMll() {
        return mll;
    }
    
	//----------**     Property:进价/订单号  END       **---------###
	//----------**     Property:进价/价格  BEGIN       **---------###
	private HighQuery mlprice = new HighQuery(BigDecimal.class);
    public void setMlprice(HighQuery mlprice) {
        this.mlprice = mlprice;
    }

    public HighQuery getMlprice() {
        return mlprice;
    }
    
	//----------**     Property:进价/价格  END       **---------###
	//----------**     Property:返利/商务返利比例  BEGIN       **---------###
	private HighQuery sabackscale = new HighQuery(String.class);
    /**
     * Typed String rather than BigDecimal like invscale, because Sapolicy.sabackscale is a String;
     * changing one type means changing the other.
     */
    public void setSabackscale(HighQuery sabackscale) {
        this.sabackscale = sabackscale;
    }

    public HighQuery getSabackscale() {
        return sabackscale;
    }
    
	//----------**     Property:返利/商务返利比例  END       **---------###
	//----------**     Property:返利/商务返利金额  BEGIN       **---------###
	private HighQuery sabackprice = new HighQuery(BigDecimal.class);
    public void setSabackprice(HighQuery sabackprice) {
        this.sabackprice = sabackprice;
    }

    public HighQuery getSabackprice() {
        return sabackprice;
    }
    
	//----------**     Property:返利/商务返利金额  END       **---------###
	//----------**     Property:发票/发票价格  BEGIN       **---------###
	private HighQuery invprice = new HighQuery(BigDecimal.class);
    public void setInvprice(HighQuery invprice) {
        this.invprice = invprice;
    }

    public HighQuery getInvprice() {
        return invprice;
    }
    
	//----------**     Property:发票/发票价格  END       **---------###
	//----------**     Property:发票/发票比例  BEGIN       **---------###
	private HighQuery invscale = new HighQuery(BigDecimal.class);
    public void setInvscale(HighQuery invscale) {
        this.invscale = invscale;
    }

    public HighQuery getInvscale() {
        return invscale;
    }
    
	//----------**     Property:发票/发票比例  END       **---------###
	//----------**     Property:开票标志  BEGIN       **---------###
	private HighQuery isinvflag = new HighQuery(Long.class);
    /**
     * Long, matching the Long flag Sapolicy.isinvflag.
     */
    public void setIsinvflag(HighQuery isinvflag) {
        this.isinvflag = isinvflag;
    }

    public HighQuery getIsinvflag() {
        return isinvflag;
    }
    
	//----------**     Property:开票标志  END       **---------###
	//----------**     Property:返利/上级返利返利金额  BEGIN       **---------###
	private HighQuery subackprice = new HighQuery(BigDecimal.class);
    public void setSubackprice(HighQuery subackprice) {
        this.subackprice = subackprice;
    }

    public HighQuery getSubackprice() {
        return subackprice;
    }
    
	//----------**     Property:返利/上级返利返利金额  END       **---------###
	//----------**     Property:售价/售价  BEGIN       **---------###
	private HighQuery salesprice = new HighQuery(BigDecimal.class);
    public void setSalesprice(HighQuery salesprice) {
        this.salesprice = salesprice;
    }

    public HighQuery getSalesprice() {
        return salesprice;
    }
    
	//----------**     Property:售价/售价  END       **---------###
	//----------**     Property:折扣/折扣比例  BEGIN       **---------###
	private HighQuery discount = new HighQuery(BigDecimal.class);
    public void setDiscount(HighQuery discount) {
        this.discount = discount;
    }

    public HighQuery getDiscount() {
        return discount;
    }
    
	//----------**     Property:折扣/折扣比例  END       **---------###
	//----------**     Property:投标价格  BEGIN       **---------###
	private HighQuery bidprice = new HighQuery(BigDecimal.class);
    public void setBidprice(HighQuery bidprice) {
        this.bidprice = bidprice;
    }

    public HighQuery getBidprice() {
        return bidprice;
    }
    
	//----------**     Property:投标价格  END       **---------###
	//----------**     Property:品种  BEGIN       **---------###
	  private HighQuery goodsid = new HighQuery(Long.class);
	    /**
	     * Typed with Long for the GOODSID value. This class has no goods property, so criteria on
	     * goods name or code cannot be set here.
	     */
	    public void setGoodsid(HighQuery goodsid) {
	        this.goodsid = goodsid;
	    }
	
	    public HighQuery getGoodsid() {
	        return goodsid;
	    }
	    
		//----------**     Property:品种  END       **---------###
	@Override
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[]{
"wf_status",
"processinstanceid",
"eotstatus",
"modmanid",
"moddate",
"inputmanid",
"credate",
"memo",
"mll",
"mlprice",
"sabackscale",
"sabackprice",
"invprice",
"invscale",
"isinvflag",
"subackprice",
"salesprice",
"discount",
"bidprice",
"goodsid",
"infoid",
		};
	}


	@Override
	public String getDescription() {
		return null;
	}

}
