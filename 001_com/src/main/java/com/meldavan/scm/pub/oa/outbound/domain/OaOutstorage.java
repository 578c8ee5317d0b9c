/*
 * Maps one row of the OA_ZC_OUTSTORAGE table, a line of an outbound document, to a persistent
 * entity. Plain column fields hold the foreign keys storageid, outboundid, inputmanid and entryid,
 * alongside quantity, unit price, date, status and memo. The Employee, Outbound and OaStorage
 * fields are @Transient, so JPA never stores or loads them, and callers must fill them through
 * their setters. The id is taken from the OA_ZC_OUTSTORAGE_seq sequence when the row is inserted.
 * The property-name arrays at the end give the EOTEntity base the properties this class exposes.
 */
package com.meldavan.scm.pub.oa.outbound.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.oa.oaStorage.domain.OaStorage;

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

/**
 * @Description : 出库明细
 */
@Entity
@Table(name = "OA_ZC_OUTSTORAGE")
public class OaOutstorage extends EOTEntity {
	private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "OA_ZC_OUTSTORAGE_seq")
    @SequenceGenerator(name = "OA_ZC_OUTSTORAGE_seq", sequenceName = "OA_ZC_OUTSTORAGE_seq")
    private Long outstorageid ;	/*出库明细*/

    public void setOutstorageid(Long outstorageid){
        this.outstorageid = outstorageid ;
    }
    public OaOutstorage() {
        super();
    }
    /**
     * Unlike the no-argument constructor, this one starts eotstatus at EOTConstant.EOTSTATUS_NULL;
     * the EOTDefObj argument is not read.
     */
    public OaOutstorage(EOTDefObj eotdefobj){
        super();
        setEotstatus(EOTConstant.EOTSTATUS_NULL); //eotstatus 赋初始值
    }

    public Long getOutstorageid(){
        return this.outstorageid ;
    }

    @Transient
    @JoinColumn(name="inputmanid", referencedColumnName="employeeid") /*提出人*/
    private Employee inputMan;

    public Employee getInputMan() {
		return inputMan;
	}

	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}
    /**
     * Not persisted, so it stays null until set. The stored link to the parent Outbound is the
     * outboundid column.
     */
    @Transient
    @JoinColumn(name="outboundid", referencedColumnName="outboundid") /*出库单号*/
    private Outbound outbound;

    public Outbound getOutbound() {
		return outbound;
	}

	public void setOutbound(Outbound outbound) {
		this.outbound = outbound;
	}
    /**
     * Not persisted; the item row is linked only through the storageid column.
     */
    @Transient
    @JoinColumn(name="storageid", referencedColumnName="storageid") /*物品*/
    private OaStorage oaStorage;

    public OaStorage getOaStorage() {
		return oaStorage;
	}

	public void setOaStorage(OaStorage oaStorage) {
		this.oaStorage = oaStorage;
	}

    @Column(name = "ENTRYID")
    private Long entryid ;	/*入库分录*/

    @Column(name = "CREDATE")
    private Date credate ;	/*日期*/

    @Column(name = "INPUTMANID")
    private Long inputmanid ;	/*提出人*/

    @Column(name = "USESTATUS")
    private Long usestatus ;	/*使用状态*/

    @Column(name = "MEMO")
    private String memo ;	/*备注*/

    @Column(name = "QUANTITY")
    private java.math.BigDecimal quantity ;	/*数量*/

    @Column(name = "UNITPRICE")
    private java.math.BigDecimal unitprice ;	/*单价*/

    @Column(name = "STORAGEID")
    private Long storageid ;	/*物品*/

    @Column(name = "OUTBOUNDID")
    private Long outboundid ;	/*出库单号*/

    public void setEntryid(Long entryid){
        this.entryid = entryid ;
    }

    public Long getEntryid(){
        return this.entryid ;
    }

    public void setCredate(Date credate){
        this.credate = credate ;
    }

    public Date getCredate(){
        return this.credate ;
    }

    public void setInputmanid(Long inputmanid){
        this.inputmanid = inputmanid ;
    }

    public Long getInputmanid(){
        return this.inputmanid ;
    }


    @Override
    public void  setUsestatus(Long usestatus){
        this.usestatus = usestatus ;
    }

    public Long  getUsestatus(){
        return this.usestatus ;
    }

    public void setMemo(String memo){
        this.memo = memo ;
    }

    public String getMemo(){
        return this.memo ;
    }

    public void setQuantity(java.math.BigDecimal quantity){
        this.quantity = quantity ;
    }

    public java.math.BigDecimal getQuantity(){
        return this.quantity ;
    }

    public void setUnitprice(java.math.BigDecimal unitprice){
        this.unitprice = unitprice ;
    }

    public java.math.BigDecimal getUnitprice(){
        return this.unitprice ;
    }

    public void setStorageid(Long storageid){
        this.storageid = storageid ;
    }

    public Long getStorageid(){
        return this.storageid ;
    }

    public void setOutboundid(Long outboundid){
        this.outboundid = outboundid ;
    }

    public Long getOutboundid(){
        return this.outboundid ;
    }

    /**
     * Returns null rather than an empty list for every form id, so callers must check for null
     * before iterating.
     */
    public List<EOTEntity> getChildDataByFormId(String childFormId) {
        return null;
    }

    /**
     * An empty array: this entity declares no child forms.
     */
    public String[] getChildsID() {
        return new String[0];
    }

    /**
     * Reports every pair of instances as equal, so a stable sort by it leaves the input order
     * unchanged.
     */
    public int compareTo(Object o) {
        return 0;
    }

    @Override
    public String[] getAllProperties() {
        return new String[]{"entryid","credate","inputmanid","usestatus","memo","quantity","unitprice","storageid","outboundid","outstorageid"};
    }

    /**
     * Unlike getAllProperties, this list mixes dotted paths such as inputMan.employeeName with the
     * workflow fields wf_status, processinstanceid and eotstatus, none of which is declared in
     * this class.
     */
    public String[] getllPropertiesNew() {
        return new String[]{
            "entry.entryname","entry.entryid","credate",
            "inputMan.employeeId","inputMan.employeeName","usestatus",
            "wf_status","processinstanceid","eotstatus",
            "memo","quantity","unitprice",
            "storage.storageid","storage.storagename","outboundid",
            "outstorageid"
        };
    }

    public String getDescription() {
        return null;
    }

}
