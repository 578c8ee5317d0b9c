/*
 * Maps one row of the PRO_IN_ORDER_DTL table, a detail line of a production warehouse-in order, to
 * a JPA entity built on EOTEntity. The stored columns are plain ids, quantities, prices, dates and
 * free fields, reached through getters and setters. The related goods, batch, lot, position,
 * goods-detail and status objects sit beside them as transient fields, which the persistence
 * provider neither loads nor saves. getAllProperties and getllPropertiesNew return lists of
 * property paths, including dotted paths into those related objects. The class declares no child
 * forms and no ordering of its own.
 */
package com.meldavan.scm.product.proput.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.tr.base.storer.domain.StPos;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

//功能模块：生产入库明细
@Entity
@Table(name="PRO_IN_ORDER_DTL")
public class ProIndtl extends EOTEntity {

	/**
	 * Serialization version; changing it makes instances serialized under the old value
	 * unreadable.
	 */
	private static final long serialVersionUID = 1L;

  /**
   * The primary key is drawn from the database sequence PRO_IN_ORDER_DTL_seq through the named
   * generator, so it stays null until the provider assigns it when the row is first persisted.
   */
  @Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="PRO_IN_ORDER_DTL_seq")
	@SequenceGenerator(name="PRO_IN_ORDER_DTL_seq", sequenceName="PRO_IN_ORDER_DTL_seq")
 private Long putdtlid;
  public Long getPutdtlid() {
		return putdtlid;
		}
  public void setPutdtlid(Long putdtlid) {
		this.putdtlid = putdtlid;
  }
    /**
     * JPA needs this no-argument constructor to create instances when it loads rows; it leaves
     * every field declared here null.
     */
    public ProIndtl(){
	}
	/**
	 * The argument is never read; the only difference from the no-argument form is that eotstatus
	 * is set to EOTConstant.EOTSTATUS_NULL.
	 */
	public ProIndtl(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	//物资表
    @Transient
    @ManyToOne
 	@Fetch(FetchMode.JOIN)
 	@JoinColumn(name = "goodsid")
    private Goods goods;
    public Goods getGoods()
    {
    return goods;
    }
    public void setGoods(Goods goods) {
	this.goods = goods;
    }
	    
		//批号表
    @Transient
    @ManyToOne
 	@Fetch(FetchMode.JOIN)
 	@JoinColumn(name = "batchid")
    private BatchNumber batchNumber;
    public BatchNumber getBatchNumber()
    {
    return batchNumber;
    }
    public void setBatchNumber(BatchNumber batchNumber) {
	this.batchNumber = batchNumber;
    }
	    
		//批次表
    @Transient
    @ManyToOne
 	@Fetch(FetchMode.JOIN)
 	@JoinColumn(name = "lotid")
    private LotNumber lotNumber;
    public LotNumber getLotNumber()
    {
    return lotNumber;
    }
    public void setLotNumber(LotNumber lotNumber) {
	this.lotNumber = lotNumber;
    }
	    
		//货位表
    @Transient
    @ManyToOne
 	@Fetch(FetchMode.JOIN)
 	@JoinColumn(name = "posid",referencedColumnName="posid")
    private StPos stPos;
    public StPos getStPos()
    {
    return stPos;
    }
    public void setStPos(StPos stPos) {
	this.stPos = stPos;
    }
	    
		//物资清单表
    @Transient
    @ManyToOne
 	@Fetch(FetchMode.JOIN)
 	@JoinColumn(name = "goodsdtlid",referencedColumnName="goodsdtlid")
    private GoodsDetail goodsDetail;
    public GoodsDetail getGoodsDetail()
    {
    return goodsDetail;
    }
    public void setGoodsDetail(GoodsDetail goodsDetail) {
	this.goodsDetail = goodsDetail;
    }
	    
		//物资状态表
    @Transient
    @ManyToOne
 	@Fetch(FetchMode.JOIN)
 	@JoinColumn(name = "goodsstatusid",referencedColumnName="goodsstatusid")
    private GoodsStatus goodsStatus;
    public GoodsStatus getGoodsStatus()
    {
    return goodsStatus;
    }
    public void setGoodsStatus(GoodsStatus goodsStatus) {
	this.goodsStatus = goodsStatus;
    }

		/**
		 * This column is mapped but absent from both property lists below, so paths built from
		 * those lists never reach it.
		 */
		@Column(name = "GOODSTYPEQTY")
		private BigDecimal goodstypeqty;
        public BigDecimal getGoodstypeqty() {
	        return goodstypeqty;
        }

	    public void setGoodstypeqty(BigDecimal goodstypeqty) {
	        this.goodstypeqty = goodstypeqty;
	    }


   //生产入库单号
   @Column(name = "PUTID")
 private Long putid;
  /**
   * Links this line to its order header by a plain id only; no header object is held, so the
   * header must be loaded separately.
   */
  public void setPutid(Long putid) {
		this.putid = putid;
  }

  public Long getPutid() {
		return putid;
		}
   //物资
   @Column(name = "GOODSID")
 private Long goodsid;
  public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
  }

  public Long getGoodsid() {
		return goodsid;
		}
   //税率
   @Column(name = "TAXRATE")
 private BigDecimal taxrate;
  public void setTaxrate(BigDecimal taxrate) {
		this.taxrate = taxrate;
  }

  public BigDecimal getTaxrate() {
		return taxrate;
		}
   //批号
   @Column(name = "BATCHID")
 private Long batchid;
  public void setBatchid(Long batchid) {
		this.batchid = batchid;
  }

  public Long getBatchid() {
		return batchid;
		}
   //批次
   @Column(name = "LOTID")
 private Long lotid;
  public void setLotid(Long lotid) {
		this.lotid = lotid;
  }

  public Long getLotid() {
		return lotid;
		}
   //含税单价
   @Column(name = "UNITPRICE")
 private BigDecimal unitprice;
  /**
   * Stored exactly as given. Nothing in this class derives it from bleunitprice and taxrate, or
   * checks that the three agree.
   */
  public void setUnitprice(BigDecimal unitprice) {
		this.unitprice = unitprice;
  }

  public BigDecimal getUnitprice() {
		return unitprice;
		}
   //标准单位数量
   @Column(name = "GOODSQTY")
 private BigDecimal goodsqty;
  public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
  }

  public BigDecimal getGoodsqty() {
		return goodsqty;
		}
   //合计
   @Column(name = "TOTAL_LINE")
 private BigDecimal total_line;
  /**
   * Stored as set; no setter here recomputes it when goodsqty or a price changes.
   */
  public void setTotal_line(BigDecimal total_line) {
		this.total_line = total_line;
  }

  public BigDecimal getTotal_line() {
		return total_line;
		}
   //标识
   @Column(name = "STIOFLAG")
 private Long stioflag;
  /**
   * Any Long is accepted; this class gives its values no meaning and checks no range.
   */
  public void setStioflag(Long stioflag) {
		this.stioflag = stioflag;
  }

  public Long getStioflag() {
		return stioflag;
		}
   //操作时间
   @Column(name = "STIODATE")
 private Date stiodate;
  public void setStiodate(Date stiodate) {
		this.stiodate = stiodate;
  }

  public Date getStiodate() {
		return stiodate;
		}
   //成本单价
   @Column(name = "COSTINGPRICE")
 private BigDecimal costingprice;
  public void setCostingprice(BigDecimal costingprice) {
		this.costingprice = costingprice;
  }

  public BigDecimal getCostingprice() {
		return costingprice;
		}
   //成本金额
   @Column(name = "COSTINGMONEY")
 private BigDecimal costingmoney;
  /**
   * Stored as set; it is not derived here from costingprice and goodsqty.
   */
  public void setCostingmoney(BigDecimal costingmoney) {
		this.costingmoney = costingmoney;
  }

  public BigDecimal getCostingmoney() {
		return costingmoney;
		}
   //类别
   @Column(name = "CATEGORY")
 private Long category;
  public void setCategory(Long category) {
		this.category = category;
  }

  public Long getCategory() {
		return category;
		}
   //物资状态
   @Column(name = "GOODSSTATUSID")
 private Long goodsstatusid;
  public void setGoodsstatusid(Long goodsstatusid) {
		this.goodsstatusid = goodsstatusid;
  }

  public Long getGoodsstatusid() {
		return goodsstatusid;
		}
   //物资分类
   @Column(name = "TEMP5")
 private Long temp5;
  /**
   * A generic column name that carries the goods classification; the query class filters on the
   * same name.
   */
  public void setTemp5(Long temp5) {
		this.temp5 = temp5;
  }

  public Long getTemp5() {
		return temp5;
		}
   //非税单价
   @Column(name = "BLEUNITPRICE")
 private BigDecimal bleunitprice;
  public void setBleunitprice(BigDecimal bleunitprice) {
		this.bleunitprice = bleunitprice;
  }

  public BigDecimal getBleunitprice() {
		return bleunitprice;
		}
   //ls主计量数量
   @Column(name = "PACKAGE_TOTAL")
 private BigDecimal package_total;
  public void setPackage_total(BigDecimal package_total) {
		this.package_total = package_total;
  }

  public BigDecimal getPackage_total() {
		return package_total;
		}
   //GOODSDTLID
   @Column(name = "GOODSDTLID")
 private Long goodsdtlid;
  public void setGoodsdtlid(Long goodsdtlid) {
		this.goodsdtlid = goodsdtlid;
  }

  public Long getGoodsdtlid() {
		return goodsdtlid;
		}
   //POSID
   @Column(name = "POSID")
 private Long posid;
  public void setPosid(Long posid) {
		this.posid = posid;
  }

  public Long getPosid() {
		return posid;
		}
   //GETDTLID
   @Column(name = "GETDTLID")
 private Long getdtlid;
  public void setGetdtlid(Long getdtlid) {
		this.getdtlid = getdtlid;
  }

  public Long getGetdtlid() {
		return getdtlid;
		}
   //SUB主计量总成本
   @Column(name = "PACKAGE_TOTALCOST")
 private BigDecimal package_totalcost;
  public void setPackage_totalcost(BigDecimal package_totalcost) {
		this.package_totalcost = package_totalcost;
  }

  public BigDecimal getPackage_totalcost() {
		return package_totalcost;
		}
   //负责部门
   @Column(name = "TEMP12")
 private String temp12;
  /**
   * The only text column on the line; every other free field is a Long or a Date.
   */
  public void setTemp12(String temp12) {
		this.temp12 = temp12;
  }

  public String getTemp12() {
		return temp12;
		}
   //自定义13
   @Column(name = "TEMP13")
 private Date temp13;
  public void setTemp13(Date temp13) {
		this.temp13 = temp13;
  }

  public Date getTemp13() {
		return temp13;
		}
   //生产日期
   @Column(name = "TEMP14")
 private Date temp14;
  /**
   * Stored copy of the production date. getAllProperties also lists lotNumber.proddate, so both
   * this copy and the value on the related lot are exposed.
   */
  public void setTemp14(Date temp14) {
		this.temp14 = temp14;
  }

  public Date getTemp14() {
		return temp14;
		}
   //有效日期
   @Column(name = "TEMP15")
 private Date temp15;
  /**
   * Stored copy of the expiry date, listed alongside lotNumber.invaliddate from the related lot.
   */
  public void setTemp15(Date temp15) {
		this.temp15 = temp15;
  }

  public Date getTemp15() {
		return temp15;
		}
   //库存对象编号
   @Column(name = "STSETID")
 private Long stsetid;
  public void setStsetid(Long stsetid) {
		this.stsetid = stsetid;
  }

  public Long getStsetid() {
		return stsetid;
		}

	/**
	 * Returns null for every form id, so callers receive no list at all rather than an empty one.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}
	/**
	 * Returns a fresh empty array on each call, since the line declares no child forms.
	 */
	public String[] getChildsID() {
		return new String[] {};	}
	
	
	/**
	 * Every comparison yields 0, so any two lines rank as equal and a stable sort leaves them in
	 * input order.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	
	/**
	 * Dotted entries such as goods.factory.factoryname reach through the transient related
	 * objects, so those paths depend on the objects having been filled in. The plain entries that
	 * follow name this line's own columns.
	 */
	@Override
public String[] getAllProperties() {
	String[] properties = {"goods.goodsname","goods.opcode","goods.prodarea","goods.goodstype","goods.goodsunit","goods.goodsno","goods.isinfusion","goods.factory.factoryid","goods.factory.factoryname","goodsDetail.packname","goodsDetail.packsize","stPos.posno","goodsStatus.goodsstatus","batchNumber.batchno","batchNumber.company.companyid","batchNumber.company.companyname","lotNumber.lotid","lotNumber.lotno","lotNumber.invaliddate","lotNumber.proddate",
	"putid","goodsid","taxrate","batchid","lotid","unitprice","goodsqty","total_line","stioflag","stiodate","eotstatus","processinstanceid","wf_status","costingprice","costingmoney","category","goodsstatusid","temp5","bleunitprice","package_total","goodsdtlid","posid","getdtlid","package_totalcost","temp12","temp13","temp14","temp15","stsetid","putdtlid"};
	return properties;
}


	/**
	 * A second list that reads ids through the related objects (goods.goodsid,
	 * batchNumber.batchid, lotNumber.lotid) instead of the plain goodsid, batchid and lotid. It
	 * adds lotNumber.approvedocno, and it omits the goodsDetail, stPos, goodsStatus, factory and
	 * company paths.
	 */
	public String[] getllPropertiesNew(){
		String[] properties={
				"putid","goods.goodsid","goods.goodsname","goods.opcode","taxrate","batchNumber.batchid","batchNumber.batchno","lotNumber.lotid","lotNumber.lotno","lotNumber.invaliddate","lotNumber.proddate","lotNumber.approvedocno","unitprice","goodsqty","total_line","stioflag","stiodate","eotstatus","processinstanceid","wf_status","costingprice","costingmoney","category","goodsstatusid","temp5","bleunitprice","package_total","goodsdtlid","posid","getdtlid","package_totalcost","temp12","temp13","temp14","temp15","stsetid","putdtlid"
		};
		return properties;
	}

	/**
	 * Returns null, so no text description of a line is offered.
	 */
	public String getDescription(){
		return null;
	}

}
