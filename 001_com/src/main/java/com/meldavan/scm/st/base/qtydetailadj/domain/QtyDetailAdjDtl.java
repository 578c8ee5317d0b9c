/*
 * Maps one stock adjustment detail line to table bms_st_adjust_dtl as a JPA entity and exposes it
 * through the TrMoveDtlImp accessors. Each line records quantities, price, total, memo and print
 * fields. It also holds two parallel sets of plain Long IDs, ori and new, for goods detail, batch,
 * lot, position and goods status. Only those Long columns are stored. The matching object fields
 * are @Transient, so JPA ignores them and they hold only what a caller sets. getAllProperties
 * names the scalar fields and dotted paths into those objects.
 */
package com.meldavan.scm.st.base.qtydetailadj.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.util.imp.TrMoveDtlImp;
import com.meldavan.scm.tr.base.storer.domain.StPos;

import java.math.BigDecimal;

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

@Entity
@Table(name = "bms_st_adjust_dtl")
public class QtyDetailAdjDtl extends EOTEntity implements  TrMoveDtlImp {
    private static final long serialVersionUID = 1L;
    /**
     * The ID is generated on persist from sequence bms_st_adjust_dtl_seq under the AUTO strategy,
     * so it stays null on a new object until then.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_st_adjust_dtl_seq")
    @SequenceGenerator(name = "bms_st_adjust_dtl_seq", sequenceName = "bms_st_adjust_dtl_seq")
  	private Long stadjustdtlid;
	    
    @Override
    public Long getStadjustdtlid() {
		return stadjustdtlid;
	}
	@Override
	public void setStadjustdtlid(Long stadjustdtlid) {
		this.stadjustdtlid = stadjustdtlid;
	}
    /**
     * Quantities and money are BigDecimal so decimal values are kept exactly; each stays null
     * until set, and nothing here defaults it to zero.
     */
    @Column(name="TIMEQTY")
    private BigDecimal timeqty; 
    @Column(name="UNITPRICE")
    private BigDecimal unitprice; 
    /**
     * Nothing here derives total from unitprice and a quantity; setTotal stores whatever the
     * caller passes, so keeping the three consistent is the caller's job.
     */
    @Column(name="TOTAL")
    private BigDecimal total;    
    @Column(name="DTLMEMO")
    private String dtlmemo;   
    @Column(name="GOODSQTY")
    private BigDecimal goodsqty; 
    /**
     * Print fields are stored as given; no code here numbers lines or fills printno.
     */
    @Column(name="PRINTLINE")
    private Long printline; 
    @Column(name="PRINTNO")
    private String printno;    
    
    @Transient
    @ManyToOne
    @Fetch(value= FetchMode.JOIN)
    @JoinColumn(name = "goodsid")
    private Goods goods;
   
    @Transient
    @ManyToOne
    @Fetch(value= FetchMode.JOIN)
    @JoinColumn(name = "agentid")
    private Agent agent;
    @Transient
    @ManyToOne
    @Fetch(value= FetchMode.JOIN)
    @JoinColumn(name = "origoodsdtlid",referencedColumnName="goodsdtlid")
    private GoodsDetail origoodsDetail;
    @Transient
    @ManyToOne
    @Fetch(value= FetchMode.JOIN)
    @JoinColumn(name = "oribatchid",referencedColumnName="batchid")
    private BatchNumber oribatchNumber;
    @Transient
    @ManyToOne
    @Fetch(value= FetchMode.JOIN)
    @JoinColumn(name = "orilotid",referencedColumnName="lotid")
    private LotNumber orilotNumber;
    @Transient
    @ManyToOne
    @Fetch(value= FetchMode.JOIN)
    @JoinColumn(name = "oriposid",referencedColumnName="posid")
    private StPos oristPos;
    @Transient
    @ManyToOne
    @Fetch(value= FetchMode.JOIN)
    @JoinColumn(name = "origoodsstatusid",referencedColumnName="goodsstatusid")
    private GoodsStatus origoodsStatus;
    /**
     * The new objects pair with the new Long columns in the same way, and the same set-both rule
     * applies.
     */
    @Transient
    @ManyToOne
    @Fetch(value= FetchMode.JOIN)
    @JoinColumn(name = "newgoodsdtlid",referencedColumnName="goodsdtlid")
    private GoodsDetail newgoodsDetail;
    @Transient
    @ManyToOne
    @Fetch(value= FetchMode.JOIN)
    @JoinColumn(name = "newbatchid",referencedColumnName="batchid")
    private BatchNumber newbatchNumber;
    @Transient
    @ManyToOne
    @Fetch(value= FetchMode.JOIN)
    @JoinColumn(name = "newlotid",referencedColumnName="lotid")
    private LotNumber newlotNumber;
    @Transient
    @ManyToOne
    @Fetch(value= FetchMode.JOIN)
    @JoinColumn(name = "newposid",referencedColumnName="posid")
    private StPos newstPos;
    @Transient
    @ManyToOne
    @Fetch(value= FetchMode.JOIN)
    @JoinColumn(name = "newgoodsstatusid",referencedColumnName="goodsstatusid")
    private GoodsStatus newgoodsStatus;

    /**
     * JPA needs a no-argument constructor to create instances when reading rows; this one leaves
     * eotstatus at whatever EOTEntity sets.
     */
    public QtyDetailAdjDtl() {
    }
   
    /**
     * defObj is not used; the only effect is setting eotstatus to EOTConstant.EOTSTATUS_NULL.
     */
    public QtyDetailAdjDtl(EOTDefObj defObj) {      
        setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }
      
    public BigDecimal getUnitprice() {
		return unitprice;
	}
	public void setUnitprice(BigDecimal unitprice) {
		this.unitprice = unitprice;
	}
	public BigDecimal getTotal() {
		return total;
	}
	public void setTotal(BigDecimal total) {
		this.total = total;
	}
    @Override
    public BigDecimal getTimeqty() {
        return this.timeqty;
    }
    @Override
    public void setTimeqty(BigDecimal timeqty) {
        this.timeqty = timeqty;
    }        	
    
    @Override
    public String getDtlmemo() {
        return this.dtlmemo;
    }
    @Override
    public void setDtlmemo(String dtlmemo) {
        this.dtlmemo = dtlmemo;
    }        	
   
    @Override
    public BigDecimal getGoodsqty() {
        return this.goodsqty;
    }
    @Override
    public void setGoodsqty(BigDecimal goodsqty) {
        this.goodsqty = goodsqty;
    }        	
    
    @Override
    public Long getPrintline() {
        return this.printline;
    }
    @Override
    public void setPrintline(Long printline) {
        this.printline = printline;
    }        	
    
    @Override
    public String getPrintno() {
        return this.printno;
    }
    @Override
    public void setPrintno(String printno) {
        this.printno = printno;
    }
    /**
     * The deprecated object accessors only hold a reference set by a caller; the stored link is
     * read through getGoodsid and the other Long ID accessors.
     */
    @Override
    @Deprecated
    public Goods getGoods() {
        return goods;
    }

    @Override
    @Deprecated
    public void setGoods(Goods goods) {
        this.goods = goods;
    }    
    @Override
    @Deprecated
    public GoodsDetail getOrigoodsDetail() {
        return origoodsDetail;
    }

    @Override
    @Deprecated
    public void setOrigoodsDetail(GoodsDetail origoodsDetail) {
        this.origoodsDetail = origoodsDetail;
    }    
    @Override
    @Deprecated
    public BatchNumber getOribatchNumber() {
        return oribatchNumber;
    }

    @Override
    @Deprecated
    public void setOribatchNumber(BatchNumber oribatchNumber) {
        this.oribatchNumber = oribatchNumber;
    }    
    @Override
    @Deprecated
    public LotNumber getOrilotNumber() {
        return orilotNumber;
    }

    @Override
    @Deprecated
    public void setOrilotNumber(LotNumber orilotNumber) {
        this.orilotNumber = orilotNumber;
    }    
    @Override
    @Deprecated
    public StPos getOristPos() {
        return oristPos;
    }

    @Override
    @Deprecated
    public void setOristPos(StPos oristPos) {
        this.oristPos = oristPos;
    }    
    @Override
    @Deprecated
    public GoodsStatus getOrigoodsStatus() {
        return origoodsStatus;
    }

    @Override
    @Deprecated
    public void setOrigoodsStatus(GoodsStatus origoodsStatus) {
        this.origoodsStatus = origoodsStatus;
    }    
    @Override
    @Deprecated
    public GoodsDetail getNewgoodsDetail() {
        return newgoodsDetail;
    }

    @Override
    @Deprecated
    public void setNewgoodsDetail(GoodsDetail newgoodsDetail) {
        this.newgoodsDetail = newgoodsDetail;
    }    
    @Override
    @Deprecated
    public BatchNumber getNewbatchNumber() {
        return newbatchNumber;
    }

    @Override
    @Deprecated
    public void setNewbatchNumber(BatchNumber newbatchNumber) {
        this.newbatchNumber = newbatchNumber;
    }    
    @Override
    @Deprecated
    public LotNumber getNewlotNumber() {
        return newlotNumber;
    }

    @Override
    @Deprecated
    public void setNewlotNumber(LotNumber newlotNumber) {
        this.newlotNumber = newlotNumber;
    }    
    @Override
    @Deprecated
    public StPos getNewstPos() {
        return newstPos;
    }

    @Override
    @Deprecated
    public void setNewstPos(StPos newstPos) {
        this.newstPos = newstPos;
    }    
    @Override
    @Deprecated
    public GoodsStatus getNewgoodsStatus() {
        return newgoodsStatus;
    }

    @Override
    @Deprecated
    public void setNewgoodsStatus(GoodsStatus newgoodsStatus) {
        this.newgoodsStatus = newgoodsStatus;
    }         
    /**
     * Returns 0 for any argument, including null, so every pair of details compares as equal and a
     * stable sort keeps them in input order.
     */
    public int compareTo(Object obj) {
        return 0;
    }

    /**
     * Lists property names in a fixed order. Dotted entries such as goods.goodsname reach into the
     * transient objects, so they can yield values only when those objects were set;
     * oribatchNumber.limitCustomer reaches two levels deep. stadjustid and agentid appear as
     * scalar fields alongside the object paths.
     */
    @Override
    public String[] getAllProperties() {
      return new String[]{"stadjustdtlid",
         "stadjustid",
         "timeqty",
         "goodsqty",
         "printline",
         "printno",
         "goods.goodsid",
         "goods.goodsname",
         "goods.opcode",
         "goods.currencyname",
         "goods.goodsunit",
         "goods.goodstype",
         "goods.prodarea",
         "orilotNumber.lotid",
         "orilotNumber.lotno",
         "origoodsDetail.packname",
         "origoodsDetail.packsize",
         "origoodsDetail.goodsdtlid",
         "oribatchNumber.batchid",
         "oribatchNumber.batchno",
         "oribatchNumber.limitCustomer.customid",
         "oribatchNumber.limitCustomer.customname",
         "oribatchNumber.limitCustomer.customopcode",
         "oristPos.posid",
         "oristPos.posno",
         "origoodsStatus.goodsstatusid",
         "origoodsStatus.goodsstatus",
         "origoodsStatus.qualitystatus",
         "newgoodsDetail.packname",
         "newgoodsDetail.packsize",
         "newgoodsDetail.goodsdtlid",
         "newbatchNumber.batchid",
         "newbatchNumber.batchno",
         "newlotNumber.lotid",
         "newlotNumber.lotno",
         "newstPos.posid",
         "newstPos.posno",
         "newgoodsStatus.goodsstatusid",
         "newgoodsStatus.goodsstatus",
         "newgoodsStatus.qualitystatus",
         "eotstatus",
         "dtlmemo",
         "oribatchNumber.qualityinfo",
         "oribatchNumber.agent.agentname",
         "agentid",
         "agent.agentopcode",
         "agent.agentname",
         "unitprice",
         "total"};   
    }
    
    /**
     * Always null; no text description is built for a detail line.
     */
    public String getDescription() {
        return null;
    }

	@Override
	public void setGoodsid(Long goodsid) {
		this.goodsid=goodsid;
	}
	@Column
    private  Long goodsid; 
	@Override
	public Long getGoodsid() {
		return goodsid;
	}

	@Override
	public void setOrigoodsdtlid(Long origoodsdtlid) {
		this.origoodsdtlid=origoodsdtlid;
	}
	/**
	 * The ori IDs follow the same pattern, each pairing with one transient ori object; all are
	 * nullable Long values.
	 */
	@Column
    private  Long origoodsdtlid; 
	@Override
	public Long getOrigoodsdtlid() {
		return origoodsdtlid;
	}

	@Override
	public void setOribatchid(Long oribatchid) {
		this.oribatchid=oribatchid;
	}
	@Column
    private  Long oribatchid; 
	@Override
	public Long getOribatchid() {
		return oribatchid;
	}

	@Override
	public void setOrilotid(Long orilotid) {
		this.orilotid=orilotid;
	}
	@Column
    private  Long orilotid; 
	@Override
	public Long getOrilotid() {
		return orilotid;
	}

	@Override
	public void setOriposid(Long oriposid) {
		this.oriposid=oriposid;
	}
	@Column
    private  Long oriposid; 
	@Override
	public Long getOriposid() {
		return oriposid;
	}

	@Override
	public void setOrigoodsstatusid(Long origoodsstatusid) {
		this.origoodsstatusid=origoodsstatusid;
	}
	@Column
    private  Long origoodsstatusid; 
	@Override
	public Long getOrigoodsstatusid() {
		return origoodsstatusid;
	}

	@Override
	public void setNewgoodsdtlid(Long newgoodsdtlid) {
		this.newgoodsdtlid=newgoodsdtlid;
	}
	/**
	 * The new IDs pair with the new objects the same way.
	 */
	@Column
    private  Long newgoodsdtlid; 
	@Override
	public Long getNewgoodsdtlid() {
		return newgoodsdtlid;
	}

	@Override
	public void setNewbatchid(Long newbatchid) {
		this.newbatchid=newbatchid;
	}
	@Column
    private  Long newbatchid; 
	@Override
	public Long getNewbatchid() {
		return newbatchid;
	}

	@Override
	public void setNewlotid(Long newlotid) {
		this.newlotid=newlotid;
	}
	@Column
    private  Long newlotid; 
	@Override
	public Long getNewlotid() {
		return newlotid;
	}

	@Override
	public void setNewposid(Long newposid) {
		this.newposid=newposid;
	}
	@Column
    private  Long newposid; 
	@Override
	public Long getNewposid() {
		return newposid;
	}

	@Override
	public void setNewgoodsstatusid(Long newgoodsstatusid) {
		this.newgoodsstatusid=newgoodsstatusid;
	}
	@Column
    private  Long newgoodsstatusid; 
	@Override
	public Long getNewgoodsstatusid() {
		return newgoodsstatusid;
	}
	/**
	 * stadjustid has no object counterpart here; QtyDetailAdjQuery filters on the same name.
	 */
	@Column
	private Long stadjustid;
	@Override
	public void setStadjustid(Long stadjustid) {
		this.stadjustid=stadjustid;
	}
	@Override
	public Long getStadjustid() {
		return stadjustid;
	}
	/**
	 * agentid pairs with the transient agent object; setting one does not update the other.
	 */
	@Column
	private Long agentid;
	@Override
	public Long getAgentid() {
		return agentid;
	}
	@Override
	public void setAgentid(Long agentid) {
		this.agentid=agentid;
	}

	public Agent getAgent() {
		return agent;
	}

	public void setAgent(Agent agent) {
		this.agent = agent;
	}
}
