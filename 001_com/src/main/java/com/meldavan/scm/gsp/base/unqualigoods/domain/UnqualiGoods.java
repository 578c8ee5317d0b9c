/*
 * Maps one row of gsp_goods_unqualified, holding a goods quantity with its reason, deal method,
 * app flag, use status and confirmer id. Links to employees, storage, entry, position, lot, batch,
 * goods detail and goods appear twice. They exist as @Transient object fields whose accessors are
 * @Deprecated, and as plain Long columns declared at the end of the class, which are what the
 * persistence provider reads and writes. getAllProperties still names dotted paths into the object
 * fields, so whatever fills those objects decides what those paths resolve to.
 */
package com.meldavan.scm.gsp.base.unqualigoods.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.tr.base.storer.domain.StPos;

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

@Entity
@Table(name = "gsp_goods_unqualified")
public class UnqualiGoods extends EOTEntity {

	private static final long serialVersionUID = 1L;
	
	/**
	 * The key comes from generation strategy AUTO, pointing at the named generator, which is bound
	 * to the database sequence gsp_goods_unqualified_seq; under AUTO the provider chooses how that
	 * generator is applied.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_goods_unqualified_seq")
	@SequenceGenerator(name = "gsp_goods_unqualified_seq", sequenceName = "gsp_goods_unqualified_seq")
	private Long unqualifyid;

	@Column(name = "SOURCEID")
    private Long sourceid;
	
	@Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
	@JoinColumn(name = "appmanid",referencedColumnName="employeeId")
    private Employee appMan;
	
	@Column(name = "COMEFROM")
    private Long comefrom;
	
	@Column(name = "DEALMETHOD")
    private Long dealmethod;
	
	@Column(name = "MEMO")
    private String memo;
	
	@Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
	@JoinColumn(name = "inputmanid",referencedColumnName="employeeId")
    private Employee inputMan;
	
	@Column(name = "CREDATE")
    private Date credate;
	
	@Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
	@JoinColumn(name = "storageid")
    private Storage storageAccountDtl;
	
	@Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
	@JoinColumn(name = "entryid")
    private Entry entry;
	
	@Column(name = "APPMEMO")
    private String appmemo;
	
	@Column(name = "APPFLAG")
    private Long appflag;
	
	@Column(name = "REASON")
    private String reason;
	
	/**
	 * Quantity is a BigDecimal, so amounts keep their exact decimal scale rather than a binary
	 * approximation.
	 */
	@Column(name = "GOODSQTY")
    private BigDecimal goodsqty;
	
	@Column(name = "USESTATUS")
    private Long usestatus;
	
	/**
	 * confirmid is a real column and is also the join column named on the transient confirmman
	 * below. This Long is the persisted value, and the provider never fills confirmman from it.
	 */
	@Column(name = "CONFIRMID")
    private Long confirmid;
	
	@Transient
    @ManyToOne
	@JoinColumn(name = "confirmid",referencedColumnName="employeeId")
    private Employee confirmman;
	
	@Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
	@JoinColumn(name = "posid")
    private StPos stPos;
	
	@Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
	@JoinColumn(name = "lotid")
	private LotNumber lotNumber;
	
	@Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
	@JoinColumn(name = "batchid")
	private BatchNumber batchNumber;
	
	@Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsdtlid")
	private GoodsDetail goodsDetail;
	
	@Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsid")
	private Goods goods;
	
	public Long getUnqualifyid() {
		return unqualifyid;
	}

	public void setUnqualifyid(Long unqualifyid) {
		this.unqualifyid = unqualifyid;
	}
	
	
    public UnqualiGoods(){
    	
    }
    
    /**
     * Ignores the EOTDefObj it receives and only sets eotstatus to EOTConstant.EOTSTATUS_NULL,
     * which the no-argument constructor above does not do, so the two constructors can leave
     * eotstatus different.
     */
    public UnqualiGoods(EOTDefObj eotDefObj)
    {
        setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    /**
     * Returns 0 for any argument, so instances never order relative to one another through this
     * method.
     */
    public int compareTo(Object obj)
    {
       
        return 0;
    }
    
	/**
	 * Returns dotted paths that reach through the transient objects, down to
	 * goods.factory.factoryname, alongside plain fields and eotstatus. It names confirmid but none
	 * of the Long link columns such as goodsid or lotid, so those ids appear only through object
	 * paths like goods.goodsid.
	 */
	@Override
	public String[] getAllProperties(){
		
		return new String[]{"sourceid","appMan.employeeId","appMan.employeeName" ,"comefrom","dealmethod","memo","inputMan.employeeId","inputMan.employeeName","credate",
				"storageAccountDtl.storageid","storageAccountDtl.opcode","storageAccountDtl.storagename","entry.entryname","entry.entryid","appmemo","appflag","reason","goodsqty","stPos.posid","stPos.posno",
				"lotNumber.lotid","lotNumber.lotno","lotNumber.invaliddate","lotNumber.proddate","lotNumber.approvedocno","batchNumber.batchid","batchNumber.batchno","goodsDetail.goodsdtlid","goodsDetail.packname",
				"goodsDetail.packsize","goods.goodsid","goods.goodsname","goods.opcode","goods.currencyname","goods.goodsunit","goods.goodstype","goods.prodarea","goods.factory.factoryname","goods.factory.factoryopcode",
				"goods.factory.factoryid","eotstatus","unqualifyid","usestatus","confirmid","confirmman.employeeName"};
	}

	public Long getUsestatus() {
		return usestatus;
	}

	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getConfirmid() {
		return confirmid;
	}

	public void setConfirmid(Long confirmid) {
		this.confirmid = confirmid;
	}

	public Employee getConfirmman() {
		return confirmman;
	}

	public void setConfirmman(Employee confirmman) {
		this.confirmman = confirmman;
	}

	public Long getSourceid() {
		return sourceid;
	}

	public void setSourceid(Long sourceid) {
		this.sourceid = sourceid;
	}
	@Deprecated
	public Employee getAppMan() {
		return appMan;
	}
	@Deprecated
	public void setAppMan(Employee appMan) {
		this.appMan = appMan;
	}

	public Long getComefrom() {
		return comefrom;
	}

	public void setComefrom(Long comefrom) {
		this.comefrom = comefrom;
	}

	public Long getDealmethod() {
		return dealmethod;
	}

	public void setDealmethod(Long dealmethod) {
		this.dealmethod = dealmethod;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}
	@Deprecated
	public Employee getInputMan() {
		return inputMan;
	}
	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}
	@Deprecated
	public Storage getStorageAccountDtl() {
		return storageAccountDtl;
	}
	@Deprecated
	public void setStorageAccountDtl(Storage storageAccountDtl) {
		this.storageAccountDtl = storageAccountDtl;
	}
	@Deprecated
	public Entry getEntry() {
		return entry;
	}
	@Deprecated
	public void setEntry(Entry entry) {
		this.entry = entry;
	}

	public String getAppmemo() {
		return appmemo;
	}

	public void setAppmemo(String appmemo) {
		this.appmemo = appmemo;
	}

	public Long getAppflag() {
		return appflag;
	}

	public void setAppflag(Long appflag) {
		this.appflag = appflag;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public BigDecimal getGoodsqty() {
		return goodsqty;
	}

	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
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
	/**
	 * Always returns null; no description is built for this entity.
	 */
	public String getDescription() 
	{
		return null;
	}
	@Column
    private Long appmanid;
	@Column
    private Long inputmanid;
	@Column
	private Long storageid;
	@Column
	private Long entryid;
	@Column
	private Long posid;
	@Column
	private Long lotid;
	@Column
	private Long batchid;
	@Column
	private Long goodsdtlid;
	@Column
	private Long goodsid;
	@Transient
	private Long companyid;
	/**
	 * Setting appmanid does not touch appMan, and setAppMan does not touch appmanid, so keeping
	 * the two consistent is left to the caller.
	 */
	public void setAppmanid(Long appmanid) {
		this.appmanid = appmanid;
	}

	public Long getAppmanid() {
		return appmanid;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return inputmanid;
	}
	public void setStorageid(Long storageid) {
		this.storageid = storageid;
	}
	
	public Long getStorageid() {
		return storageid;
	}
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}
	
	public Long getEntryid() {
		return entryid;
	}
	public void setPosid(Long posid) {
		this.posid = posid;
	}
	
	public Long getPosid() {
		return posid;
	}
	
	public void setLotid(Long lotid) {
		this.lotid = lotid;
	}
	
	public Long getLotid() {
		return lotid;
	}
	public void setBatchid(Long batchid) {
		this.batchid = batchid;
	}
	
	public Long getBatchid() {
		return batchid;
	}
	public void setGoodsdtlid(Long goodsdtlid) {
		this.goodsdtlid = goodsdtlid;
	}
	
	public Long getGoodsdtlid() {
		return goodsdtlid;
	}
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	public Long getCompanyid() {
		return companyid;
	}

	public void setCompanyid(Long companyid) {
		this.companyid = companyid;
	}
	
}
