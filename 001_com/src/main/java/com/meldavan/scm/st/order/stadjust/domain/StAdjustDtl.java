/*
 * Holds one line of a stock adjustment: a goods item, a quantity and memo data, plus paired "ori"
 * (source) and "new" references for package detail, batch, lot, position and goods status. Each
 * reference is kept twice: as an associated object (Goods, GoodsDetail, BatchNumber, LotNumber,
 * StPos, GoodsStatus) and as a raw id column. Each setter updates only its own field, so code that
 * fills a line must set both forms itself. The line points to its header only through the plain
 * stadjustid column. It implements TrMoveDtlImp, which declares the agentid accessors.
 */
package com.meldavan.scm.st.order.stadjust.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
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

/**
 * The persistent class for the BMS_ST_ADJUST_DTL database table.
 */


@Entity
@Table(name = "bms_st_adjust_dtl")
public class StAdjustDtl extends EOTEntity implements TrMoveDtlImp{
	private static final long serialVersionUID = 1L;


	@Id   
    @GeneratedValue(strategy = GenerationType.AUTO  , generator = "bms_st_adjust_dtl_seq")  
    @SequenceGenerator(name = "bms_st_adjust_dtl_seq", sequenceName = "bms_st_adjust_dtl_seq")  
    private Long stadjustdtlid;

	public Long getStadjustdtlid() {
		return stadjustdtlid;
	}


	public void setStadjustdtlid(Long stadjustdtlid) {
		this.stadjustdtlid = stadjustdtlid;
	}
                

	public StAdjustDtl() {
		super();
	}
	
	/**
	 * The EOTDefObj argument is ignored; the constructor only sets eotstatus to EOTSTATUS_NULL.
	 */
	public StAdjustDtl(EOTDefObj eotDefObj)
    {
        setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

	
    /**
     * Always 0, so any two lines compare equal.
     */
    public int compareTo(Object entity) {
        return 0;
    }
    
    //Entity_ATTR=BEGIN
    //商品
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="goodsid")
    private Goods goods;
    /**
     * Returns only the object. getGoodsid reads the separate goodsid field and is not derived from
     * this one.
     */
    @Deprecated
	public Goods getGoods() {
		return goods;
	}
    @Deprecated
	public void setGoods(Goods goods) {
		this.goods = goods;
	}
    //原商品配置
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="origoodsdtlid",referencedColumnName="goodsdtlid")    
    private GoodsDetail origoodsDetail;
    /**
     * origoodsDetail and newgoodsDetail both join on goodsdtlid of GoodsDetail and differ only in
     * their column, origoodsdtlid or newgoodsdtlid.
     */
    @Deprecated
	public GoodsDetail getOrigoodsDetail() {
		return origoodsDetail;
	}
    @Deprecated
	public void setOrigoodsDetail(GoodsDetail origoodsDetail) {
		this.origoodsDetail = origoodsDetail;
	}
    //原批号
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="oribatchid",referencedColumnName="batchid")    
    private BatchNumber oribatchNumber;
    /**
     * The ori and new batch pair follows the same pattern, through the oribatchid and newbatchid
     * columns against batchid.
     */
    @Deprecated
	public BatchNumber getOribatchNumber() {
		return oribatchNumber;
	}
    @Deprecated
	public void setOribatchNumber(BatchNumber oribatchNumber) {
		this.oribatchNumber = oribatchNumber;
	}
    //原灌装号
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="orilotid",referencedColumnName="lotid")    
    private LotNumber orilotNumber;
    @Deprecated
	public LotNumber getOrilotNumber() {
		return orilotNumber;
	}
    @Deprecated
	public void setOrilotNumber(LotNumber orilotNumber) {
		this.orilotNumber = orilotNumber;
	}
    //源库位
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="oriposid",referencedColumnName="posid")    
    private StPos oristPos;
    /**
     * oristPos and newstPos both resolve through posid, from the oriposid and newposid columns.
     */
    @Deprecated
	public StPos getOristPos() {
		return oristPos;
	}
    @Deprecated
	public void setOristPos(StPos oristPos) {
		this.oristPos = oristPos;
	}
    //源货品状态
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="origoodsstatusid",referencedColumnName="goodsstatusid")    
    private GoodsStatus origoodsStatus;
    /**
     * origoodsStatus and newgoodsStatus both match goodsstatusid, through origoodsstatusid and
     * newgoodsstatusid.
     */
    @Deprecated
	public GoodsStatus getOrigoodsStatus() {
		return origoodsStatus;
	}
    @Deprecated
	public void setOrigoodsStatus(GoodsStatus origoodsStatus) {
		this.origoodsStatus = origoodsStatus;
	}
    //新包装
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="newgoodsdtlid",referencedColumnName="goodsdtlid")    
    private GoodsDetail newgoodsDetail;
    @Deprecated
	public GoodsDetail getNewgoodsDetail() {
		return newgoodsDetail;
	}
    @Deprecated
	public void setNewgoodsDetail(GoodsDetail newgoodsDetail) {
		this.newgoodsDetail = newgoodsDetail;
	}
    //新批号
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="newbatchid",referencedColumnName="batchid")    
    private BatchNumber newbatchNumber;
    @Deprecated
	public BatchNumber getNewbatchNumber() {
		return newbatchNumber;
	}
    @Deprecated
	public void setNewbatchNumber(BatchNumber newbatchNumber) {
		this.newbatchNumber = newbatchNumber;
	}
    //新灌装号
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="newlotid",referencedColumnName="lotid")    
    private LotNumber newlotNumber;
    @Deprecated
	public LotNumber getNewlotNumber() {
		return newlotNumber;
	}
    @Deprecated
	public void setNewlotNumber(LotNumber newlotNumber) {
		this.newlotNumber = newlotNumber;
	}
    //新库位
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="newposid",referencedColumnName="posid")    
    private StPos newstPos;
    @Deprecated
	public StPos getNewstPos() {
		return newstPos;
	}
    @Deprecated
	public void setNewstPos(StPos newstPos) {
		this.newstPos = newstPos;
	}
    //新货品状态
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="newgoodsstatusid",referencedColumnName="goodsstatusid")    
    private GoodsStatus newgoodsStatus;
    @Deprecated
	public GoodsStatus getNewgoodsStatus() {
		return newgoodsStatus;
	}
    @Deprecated
	public void setNewgoodsStatus(GoodsStatus newgoodsStatus) {
		this.newgoodsStatus = newgoodsStatus;
	}
    //凭证号
    @Column(name="PRINTNO")
	private String printno;

	public String getPrintno() {
		return printno;
	}

	public void setPrintno(String printno) {
		this.printno = printno;
	}
    //凭证行号
    @Column(name="PRINTLINE")
	private Long printline;

	public Long getPrintline() {
		return printline;
	}

	public void setPrintline(Long printline) {
		this.printline = printline;
	}
    //商品数量
    @Column(name="GOODSQTY")
	private BigDecimal goodsqty;

	/**
	 * BigDecimal keeps the exact decimal scale of the quantity; it is null until set.
	 */
	public BigDecimal getGoodsqty() {
		return goodsqty;
	}

	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}
    //备注
    @Column(name="DTLMEMO")
	private String dtlmemo;

	public String getDtlmemo() {
		return dtlmemo;
	}

	public void setDtlmemo(String dtlmemo) {
		this.dtlmemo = dtlmemo;
	}
    //有效期天数
    @Column(name="TIMEQTY")
	private BigDecimal timeqty;

	/**
	 * Also a BigDecimal and null until set; the arithmetic on it is not in these classes.
	 */
	public BigDecimal getTimeqty() {
		return timeqty;
	}

	public void setTimeqty(BigDecimal timeqty) {
		this.timeqty = timeqty;
	}
//Entity_ATTR=END

    public String[] getAllProperties() {
        // Lists eotstatus, then the parent key stadjustid, then goods paths that go down to
        // goods.factory.factoryid. The ori and new groups follow in matching order, with the
        // line's own key last. Raw id fields other than stadjustid, and agentid, are not listed.
        return new String[]{
            "eotstatus",
"stadjustid",
"goods.goodsid","goods.goodsname","goods.opcode","goods.currencyname","goods.goodsunit","goods.goodstype","goods.prodarea",
"goods.factory.factoryname","goods.factory.factoryid",
"orilotNumber.lotid","orilotNumber.lotno",
"origoodsDetail.packname","origoodsDetail.packsize",
"origoodsDetail.goodsdtlid",
"oribatchNumber.batchid","oribatchNumber.batchno",
"oristPos.posid","oristPos.posno",
"origoodsStatus.goodsstatusid","origoodsStatus.goodsstatus","origoodsStatus.qualitystatus",
"newgoodsDetail.packname","newgoodsDetail.packsize",
"newgoodsDetail.goodsdtlid",
"newbatchNumber.batchid","newbatchNumber.batchno",
"newlotNumber.lotid","newlotNumber.lotno",
"newstPos.posid","newstPos.posno",
"newgoodsStatus.goodsstatusid","newgoodsStatus.goodsstatus","newgoodsStatus.qualitystatus","printno",
"printline",
"goodsqty",
"dtlmemo",
"timeqty",
//主键
"stadjustdtlid",
        };
    }
    
    /**
     * Always null.
     */
    public String getDescription() {
        return null;
    }
    
    /**
     * Raw goodsid column, separate from the goods object.
     */
    @Column    
    private Long goodsid;
    
    public void setGoodsid(Long goodsid) {
        this.goodsid = goodsid;
    }

    public Long getGoodsid() {
        return goodsid;
    }
    
    /**
     * origoodsdtlid and the ori ids below (oribatchid, orilotid, oriposid, origoodsstatusid)
     * mirror the join columns of the matching ori associations, but no code here copies between
     * them.
     */
    @Column    
    private Long origoodsdtlid;

    public void setOrigoodsdtlid(Long origoodsdtlid) {
        this.origoodsdtlid = origoodsdtlid;
    }

    public Long getOrigoodsdtlid() {
        return origoodsdtlid;
    }
    
    @Column
    private Long oribatchid;

    public void setOribatchid(Long oribatchid) {
        this.oribatchid = oribatchid;
    }

    public Long getOribatchid() {
        return oribatchid;
    }
    
    @Column    
    private Long orilotid;

    public void setOrilotid(Long orilotid) {
        this.orilotid = orilotid;
    }

    public Long getOrilotid() {
        return orilotid;
    }
    
    @Column    
    private Long oriposid;

    public void setOriposid(Long oriposid) {
        this.oriposid = oriposid;
    }

    public Long getOriposid() {
        return oriposid;
    }
    
    @Column    
    private Long origoodsstatusid;

    public void setOrigoodsstatusid(Long origoodsstatusid) {
        this.origoodsstatusid = origoodsstatusid;
    }

    public Long getOrigoodsstatusid() {
        return origoodsstatusid;
    }
    
    /**
     * newgoodsdtlid and the new ids below mirror the join columns of the new associations, again
     * set independently of them.
     */
    @Column    
    private Long newgoodsdtlid;

    public void setNewgoodsdtlid(Long newgoodsdtlid) {
        this.newgoodsdtlid = newgoodsdtlid;
    }

    public Long getNewgoodsdtlid() {
        return newgoodsdtlid;
    }
    
    @Column    
    private Long newbatchid;

    public void setNewbatchid(Long newbatchid) {
        this.newbatchid = newbatchid;
    }

    public Long getNewbatchid() {
        return newbatchid;
    }
    
    @Column    
    private Long newlotid;

    public void setNewlotid(Long newlotid) {
        this.newlotid = newlotid;
    }

    public Long getNewlotid() {
        return newlotid;
    }
    
    @Column    
    private Long newposid;

    public void setNewposid(Long newposid) {
        this.newposid = newposid;
    }

    public Long getNewposid() {
        return newposid;
    }
    
    @Column    
    private Long newgoodsstatusid;

    public void setNewgoodsstatusid(Long newgoodsstatusid) {
        this.newgoodsstatusid = newgoodsstatusid;
    }

    public Long getNewgoodsstatusid() {
        return newgoodsstatusid;
    }
    
    /**
     * The only link from a line to its StAdjust header. No code in these classes copies
     * StAdjust.getStadjustid() into it, so code building lines must set it.
     */
    @Column    
    private Long stadjustid;

    public void setStadjustid(Long stadjustid) {
        this.stadjustid = stadjustid;
    }

    public Long getStadjustid() {
        return stadjustid;
    }
	@Column
	private Long agentid;
	@Override
	public Long getAgentid() {
		return agentid;
	}

	@Override
	public void setAgentid(Long agentid) {
		this.agentid =agentid;
	}
}
