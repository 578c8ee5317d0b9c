/*
 * Maps one header row of table BMS_SABUSIINFO_DOC to a JPA entity built on EOTEntity, holding
 * customer, margin, contact, status and confirmation data. Its child records are SaBusiinfoDtl and
 * SaBusiinfoRec, which point back through their own busiinfoid column; here they are reached only
 * by form id through getChildsID and getChildDataByFormId. The property-name arrays tell callers
 * which paths to read from a record, either plain or dotted into the customer and entryCustomer
 * objects. Those two objects are transient: they travel with the instance but are never stored,
 * and the stored customer link is the customid column.
 */
package com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodoc.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.entrycustomer.domain.EntryCustomer;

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

@Entity
@Table(name = "BMS_SABUSIINFO_DOC")
public class SaBusiinfoDoc extends EOTEntity {

    private static final long serialVersionUID = 1L;
    /**
     * Primary key drawn from the sequence BMS_SABUSIINFO_DOC_seq when the entity is persisted;
     * leave it null on a new record, and copy it into the busiinfoid column of each child row.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_SABUSIINFO_DOC_seq")
    @SequenceGenerator(name = "BMS_SABUSIINFO_DOC_seq", sequenceName = "BMS_SABUSIINFO_DOC_seq")
    private Long busiinfoid;

    public Long getBusiinfoid() {
        return busiinfoid;
    }

    public void setBusiinfoid(Long busiinfoid) {
        this.busiinfoid = busiinfoid;
    }

    public SaBusiinfoDoc() {
        super();
    }

    /**
     * Starts a record with eotstatus EOTConstant.EOTSTATUS_NULL, while the no-argument constructor
     * leaves whatever status EOTEntity sets; every column still starts null.
     */
    public SaBusiinfoDoc(EOTDefObj eotDefObj) {
        super();
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    //客户提单入口手工录入
    @Transient
    private EntryCustomer entryCustomer;

    /**
     * Transient, so it is never saved or loaded with the row; getAllProperties reads
     * entryCustomer.area and entryCustomer.backmoneydays through whatever object is set here.
     */
    public EntryCustomer getEntryCustomer() {
        return entryCustomer;
    }

    public void setEntryCustomer(EntryCustomer entryCustomer) {
        this.entryCustomer = entryCustomer;
    }

    //客户资料
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "customid")
    private Customer customer;

    /**
     * Although annotated as a joined many-to-one on customid, the field is also transient, so the
     * persistence layer neither loads nor stores it; only setCustomer fills it, and customid is
     * the link that is actually saved.
     */
    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    //客户需求
    @Column(name = "CUSTOMERREQ")
    private Long customerreq;

    public void setCustomerreq(Long customerreq) {
        this.customerreq = customerreq;
    }

    public Long getCustomerreq() {
        return this.customerreq;
    }

    //保证金总额
    @Column(name = "MARGINTOTAL")
    private BigDecimal margintotal;

    public void setMargintotal(BigDecimal margintotal) {
        this.margintotal = margintotal;
    }

    public BigDecimal getMargintotal() {
        return this.margintotal;
    }

    //保证金类型
    @Column(name = "MARGINTYPE")
    private Long margintype;

    public void setMargintype(Long margintype) {
        this.margintype = margintype;
    }

    public Long getMargintype() {
        return this.margintype;
    }

    //联系人电话
    @Column(name = "PHONE")
    private String phone;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return this.phone;
    }

    //联系人
    @Column(name = "CUSTNAME")
    private String custname;

    public void setCustname(String custname) {
        this.custname = custname;
    }

    public String getCustname() {
        return this.custname;
    }

    //担保人
    @Column(name = "GUARDIAN")
    private String guardian;

    public void setGuardian(String guardian) {
        this.guardian = guardian;
    }

    public String getGuardian() {
        return this.guardian;
    }

    //卡证状态
    @Column(name = "USESTATUS")
    private Long usestatus;

    /**
     * Overrides a setter declared on EOTEntity, so calls made through the base type store the
     * value in this class's USESTATUS column.
     */
    @Override
    public void setUsestatus(Long usestatus) {
        this.usestatus = usestatus;
    }

    public Long getUsestatus() {
        return this.usestatus;
    }

    //备注
    @Column(name = "MEMO")
    private String memo;

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getMemo() {
        return this.memo;
    }

    //确认日期
    @Column(name = "CONFRIMDATE")
    private Date confrimdate;

    public void setConfrimdate(Date confrimdate) {
        this.confrimdate = confrimdate;
    }

    public Date getConfrimdate() {
        return this.confrimdate;
    }

    //制单日期
    @Column(name = "CREDATE")
    private Date credate;

    public void setCredate(Date credate) {
        this.credate = credate;
    }

    public Date getCredate() {
        return this.credate;
    }

    //确认人
    @Column(name = "CONFIRMMANID")
    private Long confirmmanid;

    public void setConfirmmanid(Long confirmmanid) {
        this.confirmmanid = confirmmanid;
    }

    public Long getConfirmmanid() {
        return this.confirmmanid;
    }

    //制单人
    @Column(name = "INPUTMANID")
    private Long inputmanid;

    public void setInputmanid(Long inputmanid) {
        this.inputmanid = inputmanid;
    }

    public Long getInputmanid() {
        return this.inputmanid;
    }

    //录单入口
    @Column(name = "ENTRYID")
    private Long entryid;

    public void setEntryid(Long entryid) {
        this.entryid = entryid;
    }

    public Long getEntryid() {
        return this.entryid;
    }

    //客户
    @Column(name = "CUSTOMID")
    private Long customid;

    public void setCustomid(Long customid) {
        this.customid = customid;
    }

    public Long getCustomid() {
        return this.customid;
    }

    /**
     * Picks a child list by form id, using three separate equality checks against the ids from
     * getChildsID. The literal is the receiver of equals, so a null formid matches nothing and
     * causes no exception, and any unknown or differently cased id returns null.
     */
    public List<EOTEntity> getChildDataByFormId(String formid) {
        List list = null;
        if ("saBusiinfoDtl".equals(formid)) {
            list = getSaBusiinfoDtls();
        }
        if ("saBusiinfoRec".equals(formid)) {
            list = getSaBusiinfoRecs();
        }
        if ("saBusiinfoRecadd".equals(formid)) {
            list = getSaBusiinfoRecadds();
        }
        return list;
    }

    private List getSaBusiinfoRecadds() {
        return null;
    }

    private List getSaBusiinfoRecs() {
        return null;
    }

    private List getSaBusiinfoDtls() {
        return null;
    }

    /**
     * Builds a new array on each call, listing the child form ids in the order detail, rec,
     * recadd; these strings must match the ones tested in getChildDataByFormId.
     */
    public String[] getChildsID() {
        String[] childFormId = {"saBusiinfoDtl", "saBusiinfoRec", "saBusiinfoRecadd"};
        return childFormId;
    }

    public int compareTo(Object arg0) {
        return 0;
    }

    public String getDescription() {
        return null;
    }


    /**
     * Property names for this record: the stored columns first, then dotted paths through the
     * transient customer and entryCustomer objects.
     */
    public String[] getAllProperties() {
        return new String[]{

                "customerreq", "margintotal", "margintype", "phone", "custname", "guardian", "usestatus", "memo", "confrimdate", "credate", "confirmmanid", "inputmanid", "entryid", "customid", "busiinfoid", "customer.customopcode", "customer.customname", "entryCustomer.area", "entryCustomer.backmoneydays"
        };
    }


    /**
     * Variant list that adds wf_status, processinstanceid and eotstatus, swaps confirmmanid,
     * inputmanid and entryid for dotted paths through confirmMan, inputMan and entry, and reads
     * the customer id as customer.customid.
     */
    public  String[]  getllPropertiesNew() {
        return new String[]{

                "customerreq", "margintotal", "margintype", "phone", "custname", "guardian", "usestatus", "wf_status", "processinstanceid", "eotstatus", "memo", "confrimdate", "credate","confirmMan.employeeId", "confirmMan.employeeName",
                "inputMan.employeeId","inputMan.employeeName","entry.entryname", "entry.entryid", "customer.customopcode", "customer.customname", "customer.customid","busiinfoid"

        };
    }

}
