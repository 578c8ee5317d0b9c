/*
 * Maps one sales policy row of table BMS_SAPOLICY_INFO per goods item. Each row holds purchase
 * price and order number, business and upstream rebates, invoice price, scale and flag, sale
 * price, discount and bid price, plus who created and last changed it and when. The goods
 * association is @Transient, so JPA neither loads nor stores it. The GOODSID column is carried by
 * goodsid alone, and goods stays null until code sets it. The arrays from getAllProperties and
 * getllPropertiesNew name property paths, including nested goods paths that resolve only once
 * goods is set.
 */
package com.meldavan.scm.sa.base.sabusiinfo.sapolicy.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.goods.domain.Goods;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name="BMS_SAPOLICY_INFO")
public class Sapolicy extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * 主键，序列生成
	 */
	@Id
	@GeneratedValue (strategy=GenerationType.AUTO, generator="BMS_SAPOLICY_INFO_seq")
	@SequenceGenerator(name="BMS_SAPOLICY_INFO_seq",sequenceName="BMS_SAPOLICY_INFO_seq")
	private Long infoid;
	/**
	 * infoid is null on a new instance and is filled from sequence BMS_SAPOLICY_INFO_seq when the
	 * entity is saved.
	 */
	public Long getInfoid() {
		return infoid;
	}

	public void setInfoid(Long infoid) {
		this.infoid = infoid;
	}

	/**
	 * JPA uses the no-argument constructor when it builds instances from rows.
	 */
	public Sapolicy() {
		
	}

	/**
	 * Sets eotstatus to EOTConstant.EOTSTATUS_NULL and leaves every mapped field null, infoid
	 * included.
	 */
	public Sapolicy(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);

	}
	/**
	 * 商品信息表
	 */
	@Transient
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="GOODSID")
	private Goods goods;
    public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	/**
	 * SA修改人
	 */
	@Column(name = "MODMANID")
	private Long modmanid;

    public void setModmanid(Long modmanid) {
        this.modmanid = modmanid;
    }

    public Long getModmanid() {
        return modmanid;
    } 

	/**
	 * 修改时间
	 */
	@Column(name="MODDATE")
	private Date moddate;
    public void setModdate(Date moddate) {
        this.moddate = moddate;
    }
    public Date getModdate() {
        return moddate;
    } 

	/**
	 * 建立了销售政策人
	 */
	@Column(name = "INPUTMANID")
	private Long inputmanid;


    public void setInputmanid(Long inputmanid) {
        this.inputmanid = inputmanid;
    }

    public Long getInputmanid() {
        return inputmanid;
    } 

	 
	/**
	 * 建立时间
	 */
	@Column(name="CREDATE")
	private Date credate;
	
    public void setCredate(Date credate) {
        this.credate = credate;
    }

    public Date getCredate() {
        return credate;
    } 
    
	 
	/**
	 * 备注
	 */
	@Column(name="MEMO")
	private String memo;	
	
    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getMemo() {
        return memo;
    } 
	/**
	 * 进价/订单号
	 */
	@Column(name="MLL")
	private String mll;	
	
    public void setMll(String mll) {
        this.mll = mll;
    }

    public String getMll() {
        return mll;
    } 
	/**
	 * 进价/价格
	 */
	@Column(name="MLPRICE")
	private BigDecimal mlprice;	
	
    public void setMlprice(BigDecimal mlprice) {
        this.mlprice = mlprice;
    }

    public BigDecimal getMlprice() {
        return mlprice;
    } 
	/**
	 * 返利/商务返利比例
	 */
	@Column(name="SABACKSCALE")
	private String sabackscale;	
	
    /**
     * sabackscale is held as text, unlike invscale and the price fields, which are BigDecimal, so
     * queries compare it as a string.
     */
    public void setSabackscale(String sabackscale) {
        this.sabackscale = sabackscale;
    }

    public String getSabackscale() {
        return sabackscale;
    } 
	/**
	 * 返利/商务返利金额
	 */
	@Column(name="SABACKPRICE")
	private BigDecimal sabackprice;	
	
    public void setSabackprice(BigDecimal sabackprice) {
        this.sabackprice = sabackprice;
    }

    public BigDecimal getSabackprice() {
        return sabackprice;
    } 
	/**
	 * 发票/发票价格
	 */
	@Column(name="INVPRICE")
	private BigDecimal invprice;	
	
    public void setInvprice(BigDecimal invprice) {
        this.invprice = invprice;
    }

    public BigDecimal getInvprice() {
        return invprice;
    } 
    
	/**
	 * 发票/发票比例
	 */
	@Column(name="INVSCALE")
	private BigDecimal invscale;	
	
    public void setInvscale(BigDecimal invscale) {
        this.invscale = invscale;
    }

    public BigDecimal getInvscale() {
        return invscale;
    } 
	/**
	 * 开票标志
	 */
	@Column(name="ISINVFLAG")
	private Long isinvflag;	
	
    /**
     * isinvflag is a Long, so an unset flag reads as null rather than 0.
     */
    public void setIsinvflag(Long isinvflag) {
        this.isinvflag = isinvflag;
    }

    public Long getIsinvflag() {
        return isinvflag;
    } 
	/**
	 * 返利/上级返利返利金额
	 */
	@Column(name="SUBACKPRICE")
	private BigDecimal subackprice;	
	
    public void setSubackprice(BigDecimal subackprice) {
        this.subackprice = subackprice;
    }

    public BigDecimal getSubackprice() {
        return subackprice;
    } 
	/**
	 * 售价/售价
	 */
	@Column(name="SALESPRICE")
	private BigDecimal salesprice;	
	
    public void setSalesprice(BigDecimal salesprice) {
        this.salesprice = salesprice;
    }

    public BigDecimal getSalesprice() {
        return salesprice;
    } 
    

	/**
	 * 折扣/折扣比例
	 */
	@Column(name="DISCOUNT")
	private BigDecimal discount;	
	
    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }

    public BigDecimal getDiscount() {
        return discount;
    } 
    /**
   	 * 使用状态
   	 */
    @Column(name = "USESTATUS")
   	private Long usestatus;
    public Long getUsestatus() {
		return usestatus;
	}
    
	/**
	 * Overrides the base class setter, so base-class code that sets usestatus writes to this
	 * USESTATUS column.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}
	/**
	 * 投标价格
	 */
	@Column(name="BIDPRICE")
	private BigDecimal bidprice;	
	
    public void setBidprice(BigDecimal bidprice) {
        this.bidprice = bidprice;
    }

    public BigDecimal getBidprice() {
        return bidprice;
    } 
	/**
	 * 外键品种
	 */
	@Column(name = "GOODSID")
	private Long goodsid;	
    public void setGoodsid(Long goodsid) {
        this.goodsid = goodsid;
    }

    public Long getGoodsid() {
        return goodsid;
    } 
	@Override
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	@Override
	public String[] getChildsID() {
		return new String[0];
	}

	@Override
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[]{
"usestatus",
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
"goods.goodsname",
"goods.opcode",
"goods.goodstype",
"goods.goodsunit",
"goods.factory.factoryname",
		};
	}
	
	@Override
	public String[] getllPropertiesNew() {
		return new String[]{
				"wf_status",
				"processinstanceid",
				"eotstatus",
				"modmanid",
				"moddate",
				"inputMan.employeeId",
				"inputMan.employeeName",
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
				"goods.goodsid",
				"goods.goodsname",
				"goods.opcode",
				"infoid",
		};
	}

	@Override
	public String getDescription() {
		return null;
	}

}
