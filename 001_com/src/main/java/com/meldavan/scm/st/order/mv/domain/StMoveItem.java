/*
 * Maps one detail row of a stock move to table bms_mv_dtl and carries it through the platform's
 * EOTEntity handling. Quantities, costing figures and WMS command flags are plain columns. The
 * related goods, position, lot, batch, package and employee objects are held in @Transient
 * references that JPA neither loads nor stores. The persisted links are the raw id columns
 * declared near the end: goodsstatusid, posid, lotid, batchid, goodsdtlid, goodsid, invalidmanid
 * and moveid. getAllProperties publishes both those ids and dotted paths into the related objects,
 * and setParentEntity ties the row to its StMoveOrder.
 */
package com.meldavan.scm.st.order.mv.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.employee.domain.Employee;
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

/**
 * 移库明细实体类
 *
 */
@Entity
@Table(name="bms_mv_dtl")
public class StMoveItem extends EOTEntity {
	private static final long serialVersionUID = 1L;
	
	/**
	 * When the row is first persisted, the key is drawn from database sequence bms_mv_dtl_seq
	 * through the generator declared two lines below.
	 */
	@Id
    @GeneratedValue(strategy = GenerationType.AUTO,generator = "bms_mv_dtl_seq")
	@SequenceGenerator(name="bms_mv_dtl_seq",sequenceName="bms_mv_dtl_seq")
	private Long movedtlid;
	public Long getMovedtlid() {
		return movedtlid;
	}

	public void setMovedtlid(Long movedtlid) {
		this.movedtlid = movedtlid;
	}
	

	/**
	 * JPA needs this no-argument constructor to build rows read from the table.
	 */
	public StMoveItem(){
		
	}
	/**
	 * Ignores its argument and only marks the new row with EOTConstant.EOTSTATUS_NULL; that status
	 * is the only difference from the no-argument constructor.
	 */
	public StMoveItem(EOTDefObj eotDefObj){
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

    
    
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="moveid", referencedColumnName="moveid")
    private StMoveOrder stMoveOrder;
    
    public StMoveOrder getStMoveOrder() {
		return stMoveOrder;
	}

	/**
	 * setParentEntity also calls this whenever the row is attached to a parent.
	 */
	public void setStMoveOrder(StMoveOrder stMoveOrder) {
		this.stMoveOrder = stMoveOrder;
	}

	//废弃属性，业务代码请勿调用此属性
	@Transient
	private BigDecimal timeqty;
	
	
	// 成本核算标志
	@Column(name="COSTCALCFLAG")
    private Long costcalcflag;
	// 核算金额
	@Column(name="COSTINGMONEY")
    private BigDecimal costingmoney;
	// 成本单价
	@Column(name="COSTINGPRICE")
    private BigDecimal costingprice;
	// 耗用数量
	@Column(name="GOODSUSEQTY")
    private BigDecimal goodsuseqty;
	// 耗用单位
	@Column(name="GOODSUSEUNIT")
    private String goodsuseunit;
	// 耗用数量包装基数
	@Column(name="USEPACKSIZE")
    private BigDecimal usepacksize;
	// 数量
	@Column(name="GOODSQTY")
    private BigDecimal goodsqty;
	
	//关联------------------------------------------------------
	// 物品状态
	@Transient
	@ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "goodsstatusid")
	private GoodsStatus goodsStatus;
	// 货位
	@Transient
	@ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "posid")
	private StPos stPos;
	// 批号
	@Transient
	@ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "lotid")
	private LotNumber lotNumber;
	// 合格证号
	@Transient
	@ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "batchid")
	private BatchNumber batchNumber;
	// 包装规格
	@Transient
	@ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "goodsdtlid")
	private GoodsDetail goodsDetail;
	// 物品
	@Transient
	@ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "goodsid")
	private Goods goods;
	// WMS移库指令单_打印行号
	@Column(name="PRINTLINE")
    private Long printline;
	// WMS移库指令单_打印流水号
	@Column(name="PRINTNO")
    private String printno;
	// WMS移库指令_状态
	@Column(name="WMSSTATUS")
    private Long wmsstatus;
	// WMS移库指令_发送标志
	@Column(name="SENDFLAG")
    private Long sendflag;
	// WMS移库指令_CMDMATID
	@Column(name="CMDMATID")
    private Long cmdmatid;
	// WMS移库指令_CMDID
	@Column(name="CMDID")
    private Long cmdid;
	// 订单出货明细号
	@Column(name="PLACESUPPLYDTLSTID")
    private Long placesupplydtlstid;
	// 使用状态
	@Column(name="USESTATUS")
    private Long usestatus;
	// 失效时间
	@Column(name="INVALIDTIME")
    private Date invalidtime;
	// 失效人
	@Transient
	@ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "invalidmanid", referencedColumnName = "employeeid")
	private Employee invalidMan;
	// 失效标识
	@Column(name="INVALIDFLAG")
    private Long invalidflag;
	// 证书编码
	@Column(name="SKCERTID")
    private Long skcertid;
	// 明细备注
	@Column(name="DTLMEMO")
    private String dtlmemo;
	// WMS移库指令_收货标志
	@Column(name="STOFLAG")
    private Long stoflag;
	// WMS移库指令_出库标志
	@Column(name="STIFLAG")
    private Long stiflag;
	
	@Deprecated
	public BigDecimal getTimeqty() {
		return timeqty;
	}

	@Deprecated
	public void setTimeqty(BigDecimal timeqty) {
		this.timeqty = timeqty;
	}

	public Long getCostcalcflag() {
		return costcalcflag;
	}

	public void setCostcalcflag(Long costcalcflag) {
		this.costcalcflag = costcalcflag;
	}

	public BigDecimal getCostingmoney() {
		return costingmoney;
	}

	public void setCostingmoney(BigDecimal costingmoney) {
		this.costingmoney = costingmoney;
	}

	public BigDecimal getCostingprice() {
		return costingprice;
	}

	public void setCostingprice(BigDecimal costingprice) {
		this.costingprice = costingprice;
	}

	public BigDecimal getGoodsuseqty() {
		return goodsuseqty;
	}

	public void setGoodsuseqty(BigDecimal goodsuseqty) {
		this.goodsuseqty = goodsuseqty;
	}

	public String getGoodsuseunit() {
		return goodsuseunit;
	}

	public void setGoodsuseunit(String goodsuseunit) {
		this.goodsuseunit = goodsuseunit;
	}

	public BigDecimal getGoodsqty() {
		return goodsqty;
	}

	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	    /**
	     * The association getters and setters are deprecated together. Only the matching id
	     * fields, such as goodsstatusid, are persisted, and JPA never fills the object held here.
	     */
	    @Deprecated
	public GoodsStatus getGoodsStatus() {
		return goodsStatus;
	}

    @Deprecated
	public void setGoodsStatus(GoodsStatus goodsStatus) {
		this.goodsStatus = goodsStatus;
	}

    @Deprecated
	public StPos getStPos() {
		return stPos;
	}

    @Deprecated
	public void setStPos(StPos stPos) {
		this.stPos = stPos;
	}

    @Deprecated
	public LotNumber getLotNumber() {
		return lotNumber;
	}

    @Deprecated
	public void setLotNumber(LotNumber lotNumber) {
		this.lotNumber = lotNumber;
	}

    @Deprecated
	public BatchNumber getBatchNumber() {
		return batchNumber;
	}

    @Deprecated
	public void setBatchNumber(BatchNumber batchNumber) {
		this.batchNumber = batchNumber;
	}

    @Deprecated
	public GoodsDetail getGoodsDetail() {
		return goodsDetail;
	}

    @Deprecated
	public void setGoodsDetail(GoodsDetail goodsDetail) {
		this.goodsDetail = goodsDetail;
	}

    @Deprecated
	public Goods getGoods() {
		return goods;
	}

    @Deprecated
	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public Long getPrintline() {
		return printline;
	}

	public void setPrintline(Long printline) {
		this.printline = printline;
	}

	public String getPrintno() {
		return printno;
	}

	public void setPrintno(String printno) {
		this.printno = printno;
	}

	public Long getWmsstatus() {
		return wmsstatus;
	}

	public void setWmsstatus(Long wmsstatus) {
		this.wmsstatus = wmsstatus;
	}

	public Long getSendflag() {
		return sendflag;
	}

	public void setSendflag(Long sendflag) {
		this.sendflag = sendflag;
	}

	public Long getCmdmatid() {
		return cmdmatid;
	}

	public void setCmdmatid(Long cmdmatid) {
		this.cmdmatid = cmdmatid;
	}

	public Long getCmdid() {
		return cmdid;
	}

	public void setCmdid(Long cmdid) {
		this.cmdid = cmdid;
	}

	public Long getPlacesupplydtlstid() {
		return placesupplydtlstid;
	}

	public void setPlacesupplydtlstid(Long placesupplydtlstid) {
		this.placesupplydtlstid = placesupplydtlstid;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * Overrides a base-class setter, so a call made through an EOTEntity reference writes into
	 * this mapped usestatus column.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Date getInvalidtime() {
		return invalidtime;
	}

	public void setInvalidtime(Date invalidtime) {
		this.invalidtime = invalidtime;
	}

    @Deprecated
	public Employee getInvalidMan() {
		return invalidMan;
	}

    @Deprecated
	public void setInvalidMan(Employee invalidMan) {
		this.invalidMan = invalidMan;
	}

	public Long getInvalidflag() {
		return invalidflag;
	}

	public void setInvalidflag(Long invalidflag) {
		this.invalidflag = invalidflag;
	}

	public Long getSkcertid() {
		return skcertid;
	}

	public void setSkcertid(Long skcertid) {
		this.skcertid = skcertid;
	}

	public String getDtlmemo() {
		return dtlmemo;
	}

	public void setDtlmemo(String dtlmemo) {
		this.dtlmemo = dtlmemo;
	}

	public Long getStoflag() {
		return stoflag;
	}

	public void setStoflag(Long stoflag) {
		this.stoflag = stoflag;
	}

	public Long getStiflag() {
		return stiflag;
	}

	public void setStiflag(Long stiflag) {
		this.stiflag = stiflag;
	}

    public BigDecimal getUsepacksize() {
        return usepacksize;
    }

    public void setUsepacksize(BigDecimal usepacksize) {
        this.usepacksize = usepacksize;
    }

    /**
     * Returns null for every form id, because the row declares no child forms; this matches the
     * empty array from getChildsID.
     */
    public List<EOTEntity> getChildDataByFormId(String childFormId) {
    	return null;
    }
    
    public String[] getChildsID(){
    	return new String[]{};
    }
    
	/**
	 * Ends by handing the same form id to the base class's distributeChild.
	 */
	@Override
	public void distributeChild(String childFormId) {
		@SuppressWarnings("unused")
		List<EOTEntity> entityList = getChilds().get(childFormId);
		super.distributeChild(childFormId);
	}
	
	/**
	 * Returns 0 for any argument, so no row ever orders before or after another.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[]{
				"costcalcflag",
				"costingmoney",
				"costingprice",
				"goodsuseqty",
				"goodsuseunit",
				"goodsqty",
				"goodsstatusid",
				"goodsStatus.goodsstatus",
				"goodsStatus.qualitystatus",
				"posid",
				"stPos.posno",
				"lotNumber.invaliddate",
				"lotid",
				"lotNumber.lotno",
				"lotNumber.proddate",
				"lotNumber.approvedocno",
				"batchid",
				"batchNumber.batchno",
				"goodsdtlid",
				"goodsDetail.packname",
				"goodsDetail.packsize",
				"goodsid",
				"goods.goodsname",
				"goods.opcode",
				"goods.currencyname",
				"goods.goodsunit",
				"goods.goodstype",
				"goods.prodarea",
				"printline",
				"printno",
				"wmsstatus",
				"sendflag",
				"cmdmatid",
				"cmdid",
				"placesupplydtlstid",
				"usestatus",
				"invalidtime",
				"invalidMan.employeeId",
				"usepacksize",
				"invalidMan.employeeName",
				"invalidflag",
				"skcertid",
				"dtlmemo",
				"stoflag",
				"stiflag",
				"eotstatus",
				"movedtlid",
				//废弃属性
				"timeqty"
		};
	}

	/**
	 * Returns null, because no text description is built for a row.
	 */
	public String getDescription() {
		return null;
	}
	
	/**
    *
    * <pre>
    * 功能描述：
    *      设置父实体
    *
    * 参数
    * @param parentEntity
    * @see com.meldavan.platform.base.EOTEntity#setParentEntity(com.meldavan.platform.base.EOTEntity)
    * </pre>
    */
	@Override
	public void setParentEntity(EOTEntity parentEntity) {
		// The cast runs before the base call. A parent that is not a StMoveOrder therefore throws
		// ClassCastException before the base class records anything. A null parent passes the cast
		// and clears stMoveOrder too.
		this.setStMoveOrder((StMoveOrder)parentEntity);
		super.setParentEntity(parentEntity);
	}

    @Column
    private Long goodsstatusid;

    public void setGoodsstatusid(Long goodsstatusid) {
        this.goodsstatusid = goodsstatusid;
    }

    public Long getGoodsstatusid() {
        return this.goodsstatusid;
    }

    @Column
    private Long posid;

    public void setPosid(Long posid) {
        this.posid = posid;
    }

    public Long getPosid() {
        return this.posid;
    }

    @Column
    private Long lotid;

    public void setLotid(Long lotid) {
        this.lotid = lotid;
    }

    public Long getLotid() {
        return this.lotid;
    }

    @Column
    private Long batchid;

    public void setBatchid(Long batchid) {
        this.batchid = batchid;
    }

    public Long getBatchid() {
        return this.batchid;
    }

    @Column
    private Long goodsdtlid;

    public void setGoodsdtlid(Long goodsdtlid) {
        this.goodsdtlid = goodsdtlid;
    }

    public Long getGoodsdtlid() {
        return this.goodsdtlid;
    }

    @Column
    private Long goodsid;

    public void setGoodsid(Long goodsid) {
        this.goodsid = goodsid;
    }

    public Long getGoodsid() {
        return this.goodsid;
    }

    /**
     * invalidmanid is the persisted id behind the deprecated invalidMan reference.
     * getAllProperties names paths through that reference instead of this field.
     */
    @Column
    private Long invalidmanid;

    public void setInvalidmanid(Long invalidmanid) {
        this.invalidmanid = invalidmanid;
    }

    public Long getInvalidmanid() {
        return this.invalidmanid;
    }

    @Column
    private Long moveid;

    public void setMoveid(Long moveid) {
        this.moveid = moveid;
    }

    public Long getMoveid() {
        return this.moveid;
    }
}
