/*
 * Holds one detail row of a conservation record in table gsp_physic_conserve_dtl. The row has
 * dates, flags, quantities and text columns, plus ten Long key columns, each paired with a
 * transient object reference used for display. setParentEntity ties the row to its MedicConserFile
 * header whenever the EOTEntity child handling assigns a parent. getAllProperties lists the
 * property paths screens bind to, and many of these walk through the transient references. Key
 * columns and their object references are set independently, so a caller that changes one must
 * change the other to keep them in step.
 */
package com.meldavan.scm.gsp.base.medicconserfile.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.tr.base.storer.domain.StPos;
import com.meldavan.scm.tr.base.storer.domain.StSection;
import com.meldavan.scm.tr.base.storer.domain.Storer;
import com.meldavan.scm.tr.order.check.domain.CheckDoc;

import java.math.BigDecimal;
import java.util.Date;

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
 * 日常養護檔案detail子表
 */
@Entity
@Table(name = "gsp_physic_conserve_dtl")
public class MedicConserFileDtl extends EOTEntity {
	
	private static final long serialVersionUID = 1L;
	/**
	 * The key comes from sequence gsp_physic_conserve_dtl_seq under the AUTO strategy and is
	 * assigned by the persistence provider.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_physic_conserve_dtl_seq")
	@SequenceGenerator(name = "gsp_physic_conserve_dtl_seq", sequenceName = "gsp_physic_conserve_dtl_seq")
	private Long conservedtlid;
	public Long getConservedtlid() {
		return conservedtlid;
	}
	public void setConservedtlid(Long conservedtlid) {
		this.conservedtlid = conservedtlid;
	}
	/** 默认构造方法 */
	public MedicConserFileDtl() {

	}

	
	/**
	 * The EOTDefObj argument is never read; only the approval status is set to EOTSTATUS_NULL, as
	 * the header's matching constructor does.
	 */
	public MedicConserFileDtl(EOTDefObj eotDefObj) {
		//设置审批数据状态
	    setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	/** 关联关系'养护员'的属性 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "invalidmanid", referencedColumnName = "employeeId")
	private Employee invalidMan;
	/** 关联关系'确认人'的属性 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeId")
	private Employee inputMan;
	/** 关联关系'抽查人'的属性 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "confirmnameid", referencedColumnName = "employeeId")
	private Employee confirmMan;
	/** 关联关系'收货确认表'的属性 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "RGID")
	private CheckDoc checkDoc;
	/** 关联关系'仓库'的属性 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "STHOUSEID")
	private StSection stSection;
	/** 关联关系'货位'的属性 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "posid")
	private StPos stPos;
	/** 关联关系'养护人'的属性 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "conservemanid", referencedColumnName = "employeeId")
	private Employee conserveMan;
	/** 关联关系'货主档案表'的属性 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "storerid")
	private Storer storer;
	/** 关联关系'批次档案表'的属性 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "lotid")
	private LotNumber lotNumber;
	/** 关联关系'商品'的属性 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsid")
	private Goods goods;
	/** 关联关系'日常养护'的属性 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsid")
	private MedicConserFile medicConserFile;
	
	/** 养护员的外键 */
	@Column
	private Long invalidmanid ;
	/** 确认人的外键 */
	@Column
	private Long inputmanid ;
	/** 抽查人的外键 */
	@Column
	private Long confirmnameid ;
	/** 收货确认表的外键 */
	@Column
	private Long rgid ;
	/** 仓库的外键 */
	@Column
	private Long sthouseid ;
	/** 货位的外键 */
	@Column
	private Long posid ;
	/** 养护人的外键 */
	@Column
	private Long conservemanid ;
	/** 货主档案表的外键 */
	@Column
	private Long storerid ;
	/** 批次档案表的外键 */
	@Column
	private Long lotid ;
	/** 商品的外键 */
	@Column
	private Long goodsid ;
    
    /**返回界面使用的全部属性名*/
	public String[] getAllProperties() {
        // Paths with a dot are read through the transient references. For example,
        // invalidMan.employeeName goes through invalidMan, storer.storeDept.deptName goes through
        // storer and its department, and lotNumber.invaliddate goes through lotNumber. These paths
        // therefore depend on those objects being set, not on the key columns. Plain names such as
        // results or checkqty map to fields of this class.
        return new String[]{
        		"invalidMan.employeeId",//養護員ID
        		"invalidMan.employeeName",//養護員名
        		"invaliddate",//養護日期
        		"physictype",//養護種類
        		"inputMan.employeeId",//確認人ID
        		"inputMan.employeeName",//確認人名
        		"confirmdate",//確認日期
        		"confirmMan.employeeId",//抽查人ID
        		"confirmMan.employeeName",//抽查人名
        		"usestatus",//使用狀態
        		"packcheck",//包裝儲運
        		"stocondition",//存儲條件
        		"checkDoc.rgid",//收貨通知單ID
        		"gencolorckflag",//色標生成确认
        		"keygoods",//特殊病
        		"stindate",//入庫日期
        		"genlqchkflag",//已生成/揀貨/移動業務
        		"conservemethod",//處理方法
        		"printline",//印刷行號
        		"printno",//印刷頁碼
        		"lastconservedate",//上次養護日期
        		"memo",//備註
        		"results",
        		"stSection.sthouseid",//倉庫ID
        		"stSection.sthousename",//仓库名
        		"conclusion",//養護結果
        		"stPos.posid",//貨位ID
        		"stPos.posno",//貨位代號
        		"conserveMan.employeeId",//養護人ID(收貨)
        		"conserveMan.employeeName",//養護人名(收貨)
        		"qualityflag",//養護品質
        		"checkqty",//抽查數量
        		"goodsqty",//商品數量
        		"credate",//驗收單日期
        		"storer.storeropcode",//货主代码
        		"storer.storerid",//货主ID
        		"storer.storeDept.deptName",//货主所属部门
        		"qucheckid",//品保检查单ID
        		"lotNumber.lotid",//批次代碼
        		"lotNumber.lotno",//barcode
        		"lotNumber.invaliddate",//有效期
        		"lotNumber.proddate",//生產日期
        		"lotNumber.approvedocno",//產品批准號
        		"goods.goodsid",//商品代碼
        		"goods.goodsname",//商品名
        		"goods.opcode",//商品代码
        		"goods.currencyname",//通用名
        		"goods.goodsunit",//包装单位
        		"goods.goodstype",//类型
        		"goods.prodarea",//產地
        		"goods.factory.factoryname",//供应商名
        		"goods.factory.factoryopcode",
        		"goods.factory.factoryid",//供应商名代码
        		"goods.medicinetype",//药品类型
        		"goods.medicinetypename",//药品类型
       		 "eotstatus",//状态
       		 "conservedtlid" 
        		
        };
     }
    public String getDescription() {
        return null;
    }
	/**设置所属父对象*/
	@Override
	public void setParentEntity(EOTEntity parentEntity) {
		// The parent is cast to MedicConserFile, so any other EOTEntity subtype throws
		// ClassCastException before the inherited parent link is set. On success the header
		// reference is stored first, then super records the parent.
		setMedicConserFile((MedicConserFile) parentEntity);
		super.setParentEntity(parentEntity);
	}
	/**设置养护员外键*/
    public void setInvalidmanid(Long invalidmanid) {
		// Only the key column changes and invalidMan keeps its old object; the same holds for
		// every key setter below.
		this.invalidmanid = invalidmanid;
	}
    /**返回养护员外键*/
	public Long getInvalidmanid() {
		return invalidmanid;
	}

	/**设置确认人外键*/
	public void setInputmanid(Long inputmanid) {
		// inputmanid is the key column for inputMan, joined on employeeId of Employee.
		this.inputmanid = inputmanid;
	}
    /**返回确认人外键*/
	public Long getInputmanid() {
		return inputmanid;
	}

	/**设置抽查人外键*/
	public void setConfirmnameid(Long confirmnameid) {
		// confirmnameid is the key column for confirmMan, joined on employeeId of Employee.
		this.confirmnameid = confirmnameid;
	}
    /**返回抽查人外键*/
	public Long getConfirmnameid() {
		return confirmnameid;
	}

	/**设置收货确认表外键*/
	public void setRgid(Long rgid) {
		// rgid is the key of the CheckDoc held in checkDoc, joined through column RGID.
		this.rgid = rgid;
	}
    /**返回收货确认表外键*/
	public Long getRgid() {
		return rgid;
	}

	/**设置仓库外键*/
	public void setSthouseid(Long sthouseid) {
		// sthouseid pairs with the StSection in stSection through column STHOUSEID.
		this.sthouseid = sthouseid;
	}
    /**返回仓库外键*/
	public Long getSthouseid() {
		return sthouseid;
	}

	/**设置货位外键*/
	public void setPosid(Long posid) {
		// posid pairs with the StPos in stPos; stPos.posno on screen comes from that object.
		this.posid = posid;
	}
    /**返回货位外键*/
	public Long getPosid() {
		return posid;
	}

	/**设置养护人外键*/
	public void setConservemanid(Long conservemanid) {
		// conservemanid pairs with conserveMan, joined on employeeId of Employee.
		this.conservemanid = conservemanid;
	}
    /**返回养护人外键*/
	public Long getConservemanid() {
		return conservemanid;
	}

	/**设置货主档案表外键*/
	public void setStorerid(Long storerid) {
		// storerid pairs with storer; storer.storeropcode and storer.storeDept.deptName in
		// getAllProperties come from that object, not from this key.
		this.storerid = storerid;
	}
    /**返回货主档案表外键*/
	public Long getStorerid() {
		return storerid;
	}

	/**设置批次档案表外键*/
	public void setLotid(Long lotid) {
		// lotid pairs with lotNumber; the lot's lotno, proddate and approvedocno shown on screen
		// come from that object.
		this.lotid = lotid;
	}
    /**返回批次档案表外键*/
	public Long getLotid() {
		return lotid;
	}

	/**设置商品外键*/
	public void setGoodsid(Long goodsid) {
		// goodsid is the join column named by both goods and medicConserFile, so one value serves
		// both references.
		this.goodsid = goodsid;
	}
    /**返回商品外键*/
	public Long getGoodsid() {
		return goodsid;
	}

	/**獲得養護員*/
	@Deprecated
	public Employee getInvalidMan() {
		// Because the field is @Transient, JPA never fills it; it holds only what setInvalidMan
		// stored, and the same is true for every object getter in this class.
		return invalidMan;
	}
	/**設置養護員*/
	@Deprecated
	public void setInvalidMan(Employee invalidMan) {
		this.invalidMan = invalidMan;
	}
	/**
	 * invaliddate here is this row's own date column; the path lotNumber.invaliddate in
	 * getAllProperties reads a different field through the lot.
	 */
	public Date getInvaliddate() {
		return invaliddate;
	}
	public void setInvaliddate(Date invaliddate) {
		this.invaliddate = invaliddate;
	}
	public Long getPhysictype() {
		return physictype;
	}
	public void setPhysictype(Long physictype) {
		this.physictype = physictype;
	}
	/**獲得確認人*/
	@Deprecated
	public Employee getInputMan() {
		// inputMan, invalidMan, confirmMan and conserveMan are all Employee objects joined on
		// employeeId, each through its own key column.
		return inputMan;
	}
	/**設置確認人*/
	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}
	public Date getConfirmdate() {
		return confirmdate;
	}
	public void setConfirmdate(Date confirmdate) {
		this.confirmdate = confirmdate;
	}
	/**獲得抽查人*/
	@Deprecated
	public Employee getConfirmMan() {
		return confirmMan;
	}
	/**設置抽查人*/
	@Deprecated
	public void setConfirmMan(Employee confirmMan) {
		this.confirmMan = confirmMan;
	}
	public Long getUsestatus() {
		return usestatus;
	}
	/**
	 * Overrides an inherited setter but stores into this class's own usestatus field, mapped to
	 * column USESTATUS, which getUsestatus reads back.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}
	public Long getPackcheck() {
		return packcheck;
	}
	public void setPackcheck(Long packcheck) {
		this.packcheck = packcheck;
	}
	public Long getStocondition() {
		return stocondition;
	}
	public void setStocondition(Long stocondition) {
		this.stocondition = stocondition;
	}
	/**獲得收貨確認表*/
	@Deprecated
	public CheckDoc getCheckDoc() {
		return checkDoc;
	}
	/**設置收貨確認表*/
	@Deprecated
	public void setCheckDoc(CheckDoc checkDoc) {
		this.checkDoc = checkDoc;
	}
	public Long getGencolorckflag() {
		return gencolorckflag;
	}
	public void setGencolorckflag(Long gencolorckflag) {
		this.gencolorckflag = gencolorckflag;
	}
	public Long getKeygoods() {
		return keygoods;
	}
	public void setKeygoods(Long keygoods) {
		this.keygoods = keygoods;
	}
	public Date getStindate() {
		return stindate;
	}
	public void setStindate(Date stindate) {
		this.stindate = stindate;
	}
	public Long getGenlqchkflag() {
		return genlqchkflag;
	}
	public void setGenlqchkflag(Long genlqchkflag) {
		this.genlqchkflag = genlqchkflag;
	}
	public String getConservemethod() {
		return conservemethod;
	}
	public void setConservemethod(String conservemethod) {
		this.conservemethod = conservemethod;
	}
	/**
	 * printline is numeric while printno is a String, so the two are set with different types.
	 */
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
	public Date getLastconservedate() {
		return lastconservedate;
	}
	public void setLastconservedate(Date lastconservedate) {
		this.lastconservedate = lastconservedate;
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	/**獲得倉庫*/
	@Deprecated
	public StSection getStSection() {
		return stSection;
	}
	/**設置倉庫*/
	@Deprecated
	public void setStSection(StSection stSection) {
		this.stSection = stSection;
	}
	public Long getConclusion() {
		return conclusion;
	}
	public void setConclusion(Long conclusion) {
		this.conclusion = conclusion;
	}
	/**獲得貨位*/
	@Deprecated
	public StPos getStPos() {
		return stPos;
	}
	/**設置貨位*/
	@Deprecated
	public void setStPos(StPos stPos) {
		this.stPos = stPos;
	}
	/**獲得養護人*/
	@Deprecated
	public Employee getConserveMan() {
		return conserveMan;
	}
	/**設置養護人*/
	@Deprecated
	public void setConserveMan(Employee conserveMan) {
		this.conserveMan = conserveMan;
	}
	public Long getQualityflag() {
		return qualityflag;
	}
	public void setQualityflag(Long qualityflag) {
		this.qualityflag = qualityflag;
	}
	public BigDecimal getCheckqty() {
		return checkqty;
	}
	public void setCheckqty(BigDecimal checkqty) {
		this.checkqty = checkqty;
	}
	public BigDecimal getGoodsqty() {
		return goodsqty;
	}
	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}
	public Date getCredate() {
		return credate;
	}
	public void setCredate(Date credate) {
		this.credate = credate;
	}
	/**獲得貨主档案表*/
	@Deprecated
	public Storer getStorer() {
		return storer;
	}
	/**設置貨主档案表*/
	@Deprecated
	public void setStorer(Storer storer) {
		this.storer = storer;
	}
	/**獲得批次档案表*/
	@Deprecated
	public LotNumber getLotNumber() {
		return lotNumber;
	}
	/**設置批次档案表*/
	@Deprecated
	public void setLotNumber(LotNumber lotNumber) {
		this.lotNumber = lotNumber;
	}
	/**獲得商品*/
	@Deprecated
	public Goods getGoods() {
		return goods;
	}
	/**設置商品*/
	@Deprecated
	public void setGoods(Goods goods) {
		this.goods = goods;
	}
	public String getResults() {
		return results;
	}
	public void setResults(String results) {
		this.results = results;
	}
	public Long getQucheckid() {
		return qucheckid;
	}
	public void setQucheckid(Long qucheckid) {
		this.qucheckid = qucheckid;
	}
	/**獲得日常養護檔案*/
	@Deprecated
	public MedicConserFile getMedicConserFile() {
		// Filled both by setParentEntity and by direct calls; it is not persisted, so a freshly
		// loaded row holds null here until one of them runs.
		return medicConserFile;
	}
	/**設置日常養護檔案*/
	@Deprecated
	public void setMedicConserFile(MedicConserFile medicConserFile) {
		this.medicConserFile = medicConserFile;
	}
	/** 不参与排序，始终返回0 */
	public int compareTo(Object o) {
		return 0;
	}
	/**
	 * The scalar columns below are declared after the accessors; each has an explicit upper-case
	 * column name.
	 */
	@Column(name = "INVALIDDATE")
	private Date invaliddate;
	@Column(name = "PHYSICTYPE")
	private Long physictype;
	@Column(name = "CONFIRMDATE")
	private Date confirmdate;
	@Column(name = "USESTATUS")
	private Long usestatus;
	@Column(name = "PACKCHECK")
	private Long packcheck;
	@Column(name = "STOCONDITION")
	private Long stocondition;
	@Column(name = "GENCOLORCKFLAG")
	private Long gencolorckflag;
	@Column(name = "KEYGOODS")
	private Long keygoods;
	@Column(name = "STINDATE")
	private Date stindate;
	@Column(name = "GENLQCHKFLAG")
	private Long genlqchkflag;
	@Column(name = "CONSERVEMETHOD")
	private String conservemethod;
	@Column(name = "PRINTLINE")
	private Long printline;
	@Column(name = "PRINTNO")
	private String printno;
	@Column(name = "LASTCONSERVEDATE")
	private Date lastconservedate;
	@Column(name = "MEMO")
	private String memo;
	/**
	 * The Java field is named results but the column is RESULT, so SQL written against the table
	 * must use the column name.
	 */
	@Column(name = "RESULT")
	private String results;
	@Column(name = "CONCLUSION")
	private Long conclusion;
	@Column(name = "QUALITYFLAG")
	private Long qualityflag;
	/**
	 * Check and goods quantities are BigDecimal, keeping exact decimal values.
	 */
	@Column(name = "CHECKQTY")
	private BigDecimal checkqty;
	@Column(name = "GOODSQTY")
	private BigDecimal goodsqty;
	/**
	 * credate is this row's own column, separate from the header's credate.
	 */
	@Column(name = "CREDATE")
	private Date credate;
	@Column(name = "QUCHECKID")
	private Long qucheckid;
}
