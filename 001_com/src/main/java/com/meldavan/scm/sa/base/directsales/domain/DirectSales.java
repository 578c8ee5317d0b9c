/*
 * Maps one direct-sales document header to the bms_direct_sa_doc table and keeps its detail lines
 * in memory. Related records are stored only as plain Long id columns such as entryid and salerid.
 * The matching object fields (entry, storage, stPos, supplyer, customer, the employees and the
 * agents) are marked @Transient, so they live only in memory. Detail lines arrive through the base
 * class's child map: distributeChild merges the "directSalesDtl" entries into directSalesDtls, and
 * getChildDataByFormId hands that list back. getEOTId exposes the sequence-generated docid as the
 * generic entity id.
 */
package com.meldavan.scm.sa.base.directsales.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;
import com.meldavan.scm.tr.base.storer.domain.StPos;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "bms_direct_sa_doc")
public class DirectSales extends EOTEntity {
    private static final long serialVersionUID = 1L;

    /**
     * docid is drawn from bms_direct_sa_doc_seq on insert, so it stays null on a new document
     * until that document is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_direct_sa_doc_seq")
    @SequenceGenerator(name = "bms_direct_sa_doc_seq", sequenceName = "bms_direct_sa_doc_seq")
    private Long docid;

    public Long getDocid() {
        return docid;
    }

    public void setDocid(Long docid) {
        this.docid = docid;
    }




    /**
     * The date columns below are stored exactly as set; nothing in this class checks their order
     * or derives one from another.
     */
    @Column(name = "SUCONDATE")
    private Date sucondate;
    @Column(name = "SUDATE")
    private Date sudate;

    @Column(name = "KEEPINDATE")
    private Date keepindate;

    @Column(name = "SADATE")
    private Date sadate;
    @Column(name = "KEEPOUTDATE")
    private Date keepoutdate;

    @Transient@ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "entryid")
    private Entry entry;
    @Transient@ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "storageid")
    private Storage storage;
    @Transient@ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "posid")
    private StPos stPos;
    @Transient@ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "supplyid")
    private Supplyer supplyer;
    @Transient@ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "customid")
    private Customer customer;
    @Transient@ManyToOne
    @Fetch(FetchMode.JOIN)//销售员id关联employeeId
    @JoinColumn(name = "salerid", referencedColumnName = "employeeId")
    private Employee saler;
    @Column(name = "INPUTDATE")
    private Date inputdate;

    @Transient@ManyToOne
    @Fetch(FetchMode.JOIN)//录入人员id关联employeeId
    @JoinColumn(name = "inputmanid", referencedColumnName = "employeeId")
    private Employee inputMan;
    @Column(name = "MEMO")
    private String memo;
    @Column(name = "USESTATUS")
    private Long usestatus;
    @Transient@ManyToOne
    @Fetch(FetchMode.JOIN)//确认人员id关联employeeId
    @JoinColumn(name = "confirmmanid", referencedColumnName = "employeeId")
    private Employee confirmMan;
    @Column(name = "CONFIRMDATE")
    private Date confirmdate;
    /**
     * dtl_lines, sutotal and satotal are plain stored values. No method here counts or sums
     * directSalesDtls to refresh them, so callers must keep them in step with the detail lines.
     */
    @Column(name = "DTL_LINES")
    private Long dtl_lines;
    @Column(name = "SUTOTAL")
    private BigDecimal sutotal;
    @Column(name = "SATOTAL")
    private BigDecimal satotal;

    @Transient@ManyToOne
    @Fetch(FetchMode.JOIN)//这个代理人id关联agentid
    @JoinColumn(name = "supplyagentid", referencedColumnName = "agentid")
    private Agent supplyagent;
    @Transient@ManyToOne
    @Fetch(FetchMode.JOIN)//这个代理人id关联agentid
    @JoinColumn(name = "customagentid", referencedColumnName = "agentid")
    private Agent customagent;

    /**
     * JPA needs this no-argument constructor to build instances from rows; it leaves eotstatus at
     * whatever the base class sets.
     */
    public DirectSales() {
    }

    /**
     * The argument is ignored; the only effect is marking the new document's eotstatus as
     * EOTConstant.EOTSTATUS_NULL.
     */
    public DirectSales(EOTDefObj eotDefObj) {
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    @Deprecated
    public List<DirectSalesDtl> getDirectSalesDtls() {
        return directSalesDtls;
    }
    @Deprecated
    public void setDirectSalesDtls(List<DirectSalesDtl> directSalesDtls) {
        this.directSalesDtls = directSalesDtls;
    }

    @Transient
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "directSales", fetch = FetchType.LAZY)
    private List<DirectSalesDtl> directSalesDtls;

    public Date getSucondate() {
        return sucondate;
    }

    public void setSucondate(Date sucondate) {
        this.sucondate = sucondate;
    }

    public Date getSudate() {
        return sudate;
    }

    public void setSudate(Date sudate) {
        this.sudate = sudate;
    }

    public Date getKeepindate() {
        return keepindate;
    }

    public void setKeepindate(Date keepindate) {
        this.keepindate = keepindate;
    }

    public Date getSadate() {
        return sadate;
    }

    public void setSadate(Date sadate) {
        this.sadate = sadate;
    }

    public Date getKeepoutdate() {
        return keepoutdate;
    }

    public void setKeepoutdate(Date keepoutdate) {
        this.keepoutdate = keepoutdate;
    }

    public Date getInputdate() {
        return inputdate;
    }

    public void setInputdate(Date inputdate) {
        this.inputdate = inputdate;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public Long getUsestatus() {
        return usestatus;
    }

    /**
     * This override assigns only the local usestatus field and does not call the base class
     * setter.
     */
    @Override
    public void setUsestatus(Long usestatus) {
        this.usestatus = usestatus;
    }

    public Date getConfirmdate() {
        return confirmdate;
    }

    public void setConfirmdate(Date confirmdate) {
        this.confirmdate = confirmdate;
    }

    public Long getDtl_lines() {
        return dtl_lines;
    }

    public void setDtl_lines(Long dtl_lines) {
        this.dtl_lines = dtl_lines;
    }

    public BigDecimal getSutotal() {
        return sutotal;
    }

    public void setSutotal(BigDecimal sutotal) {
        this.sutotal = sutotal;
    }

    public BigDecimal getSatotal() {
        return satotal;
    }

    public void setSatotal(BigDecimal satotal) {
        this.satotal = satotal;
    }

    /**
     * These deprecated accessors reach the in-memory related objects only. Setting one does not
     * change the persisted id field, such as entryid, and the reverse is also true.
     */
    @Deprecated
    public Entry getEntry() {
        return entry;
    }
    @Deprecated
    public void setEntry(Entry entry) {
        this.entry = entry;
    }
    @Deprecated
    public Storage getStorage() {
        return storage;
    }
    @Deprecated
    public void setStorage(Storage storage) {
        this.storage = storage;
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
    public Supplyer getSupplyer() {
        return supplyer;
    }
    @Deprecated
    public void setSupplyer(Supplyer supplyer) {
        this.supplyer = supplyer;
    }
    @Deprecated
    public Customer getCustomer() {
        return customer;
    }
    @Deprecated
    public void setCustomer(Customer customer) {
        this.customer = customer;
    }
    @Deprecated
    public Employee getSaler() {
        return saler;
    }
    @Deprecated
    public void setSaler(Employee saler) {
        this.saler = saler;
    }
    @Deprecated
    public Employee getInputMan() {
        return inputMan;
    }
    @Deprecated
    public void setInputMan(Employee inputMan) {
        this.inputMan = inputMan;
    }
    @Deprecated
    public Employee getConfirmMan() {
        return confirmMan;
    }
    @Deprecated
    public void setConfirmMan(Employee confirmMan) {
        this.confirmMan = confirmMan;
    }

    /**
     * The agent accessors are not deprecated, yet they hold equally transient objects; the
     * persisted values are supplyagentid and customagentid.
     */
    public Agent getSupplyagent() {
        return supplyagent;
    }

    public void setSupplyagent(Agent supplyagent) {
        this.supplyagent = supplyagent;
    }

    public Agent getCustomagent() {
        return customagent;
    }

    public void setCustomagent(Agent customagent) {
        this.customagent = customagent;
    }

    /**
     * For "directSalesDtl" this returns the live detail list rather than a copy, so changes to it
     * change this document. Any other form id gets null, and the list itself is null if nothing
     * has filled it yet.
     */
    public List<EOTEntity> getChildDataByFormId(String childFormId) {
        if ("directSalesDtl".equals(childFormId)) {
            List details = this.getDirectSalesDtls();
            return details;
        }

        return null;
    }

    /**
     * 查询child的id列表，可用于查询child的list
     */
    public String[] getChildsID() {
        // This id must match the literal checked in getChildDataByFormId and distributeChild, so
        // adding a child form means changing all three.
        return new String[]{"directSalesDtl"};
    }

    /***
     * 子表數據導入到對應的屬性
     */
    @Override
    public void distributeChild(String childFormId) {
        // The incoming list comes from the base class's child map keyed by form id. It is null
        // when nothing was supplied for that form.
        @SuppressWarnings("unchecked")
        List list = (List) this.getChilds().get(childFormId);
        if ("directSalesDtl".equals(childFormId)) {
            List<DirectSalesDtl> detailsData = this.getDirectSalesDtls();
            // Because the list is created before the empty check, getDirectSalesDtls returns an
            // empty list rather than null after this call, even when no rows arrived.
            if (detailsData == null) {
                detailsData = new ArrayList<DirectSalesDtl>();
                this.setDirectSalesDtls(detailsData);
            }
            // An empty or missing list returns here and so skips super.distributeChild. A
            // non-empty list, or any other form id, still reaches the base call.
            if (list == null || list.size() <= 0) {
                return;
            }
            // Example: detailsData is [A, B] and the incoming list is [B2, C], where B2 equals B.
            // B is removed and a deep clone of B2 is appended, then C is appended. The result is
            // [A, clone of B2, C].
            for (int i = 0; i < list.size(); i++) {
                // contains relies on DirectSalesDtl.equals. An equal entry is removed first and
                // its replacement appended, so the replacement moves to the end of the list.
                if (detailsData.contains(list.get(i))) {
                    try {
                        EOTEntity temp = ((DirectSalesDtl) list.get(i)).deepClone();
                        detailsData.remove(list.get(i));
                        detailsData.add((DirectSalesDtl) temp);
                    } catch (Exception e) {

                        // If deepClone throws, the stack trace is printed and the incoming object
                        // is appended as it is. The remove above has not run yet, so the earlier
                        // equal entry stays in the list.
                        e.printStackTrace();
                        detailsData.add((DirectSalesDtl) list.get(i));
                    }

                } else {
                    detailsData.add((DirectSalesDtl) list.get(i));
                }
            }
        }
        // The base class handling runs only after the detail lines have been merged.
        super.distributeChild(childFormId);
    }

    public int compareTo(Object o) {
        // Every pair of instances compares as equal, so this imposes no ordering on documents.
        return 0;
    }

    @Override
    public String[] getAllProperties() {
        // Dotted entries such as "entry.entryname" name properties of the related objects. JPA
        // does not load those objects because the fields are transient.
        return new String[]{"eotstatus", "sucondate", "sudate", "keepindate", "sadate", "keepoutdate", "entry.entryname", "entry.entryid", "storage.storageid", "storage.storagename", "storage.opcode", "stPos.posid", "stPos.posno", "supplyer.supplyid", "supplyer.supplyname", "supplyer.supplyopcode", "customer.customopcode", "customer.customname", "customer.customid", "saler.employeeName", "saler.employeeId", "saler.opcode", "customagent.opcode", "inputdate", "inputMan.employeeId", "inputMan.employeeName", "memo", "usestatus", "confirmMan.employeeId", "confirmMan.employeeName", "confirmdate", "dtl_lines", "sutotal", "satotal", "supplyagent.agentid", "supplyagent.agentopcode", "supplyagent.agentname",
                "customagent.agentid", "customagent.agentname", "customagent.agentopcode","docid"};
    }

    public String getDescription() {
        // There is no description text; callers always get null.
        return null;
    }

    /**
     * The column name defaults to the field name, matching the entryid join column named on the
     * transient entry field. The id columns below follow the same pattern.
     */
    @Column
    private Long entryid;
    public void setEntryid(Long entryid) {
        this.entryid = entryid;
    }
    public Long getEntryid() {
        return entryid;
    }

    @Column
    private Long storageid;
    public void setStorageid(Long storageid) {
        this.storageid = storageid;
    }
    public Long getStorageid() {
        return storageid;
    }

    @Column
    private Long posid;
    public void setPosid(Long posid) {
        this.posid = posid;
    }
    public Long getPosid() {
        return posid;
    }

    @Column
    private Long supplyid;
    public void setSupplyid(Long supplyid) {
        this.supplyid = supplyid;
    }
    public Long getSupplyid() {
        return supplyid;
    }

    @Column
    private Long customid;
    public void setCustomid(Long customid) {
        this.customid = customid;
    }
    public Long getCustomid() {
        return customid;
    }

    /**
     * salerid, inputmanid and confirmmanid hold the employeeId values that the transient Employee
     * fields name as their referenced column.
     */
    @Column
    private Long salerid;
    public void setSalerid(Long salerid) {
        this.salerid = salerid;
    }
    public Long getSalerid() {
        return salerid;
    }

    @Column
    private Long inputmanid;
    public void setInputmanid(Long inputmanid) {
        this.inputmanid = inputmanid;
    }
    public Long getInputmanid() {
        return inputmanid;
    }

    @Column
    private Long confirmmanid;
    public void setConfirmmanid(Long confirmmanid) {
        this.confirmmanid = confirmmanid;
    }
    public Long getConfirmmanid() {
        return confirmmanid;
    }

    /**
     * supplyagentid and customagentid hold agentid values, matching the referenced column on the
     * transient Agent fields.
     */
    @Column
    private Long supplyagentid;
    public void setSupplyagentid(Long supplyagentid) {
        this.supplyagentid = supplyagentid;
    }
    public Long getSupplyagentid() {
        return supplyagentid;
    }

    @Column
    private Long customagentid;
    public void setCustomagentid(Long customagentid) {
        this.customagentid = customagentid;
    }
    public Long getCustomagentid() {
        return customagentid;
    }

    @Override
    public Long getEOTId() {
        return this.getDocid();
    }
}
