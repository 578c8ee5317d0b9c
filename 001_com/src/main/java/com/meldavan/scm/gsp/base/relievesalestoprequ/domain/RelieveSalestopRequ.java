/*
 * Maps one row of bms_mv_status_doc to a JPA entity that heads a document whose detail lines are
 * RelieveSalestopRequDtl objects. The key mvstaid comes from the sequence bms_mv_status_doc_seq.
 * The related employees, storage, entry, goods, lot and goods status are persisted only as raw id
 * columns; the matching objects are @Transient and JPA does not store them. The details live in an
 * in-memory list under the child form id relieveSalestopRequDtl. getChildsID announces that id,
 * getChildDataByFormId hands the list out, and distributeChild merges rows collected under the id
 * into the list before passing on to EOTEntity.
 */
package com.meldavan.scm.gsp.base.relievesalestoprequ.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;

import java.util.ArrayList;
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

/**
 * <p><strong>调拨单据实体</strong></p>
 * <p><strong>主要功能：</strong>调拨单据实体，与数据库表bms_mv_status_doc对应。</p>
 */
@Entity
@Table(name = "bms_mv_status_doc")
public class RelieveSalestopRequ extends EOTEntity {
    private static final long serialVersionUID = 1L;

    /**
     * Null until the persistence provider assigns it from the sequence named below on first save.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_mv_status_doc_seq")
    @SequenceGenerator(name = "bms_mv_status_doc_seq", sequenceName = "bms_mv_status_doc_seq")
    private Long mvstaid;

    public Long getMvstaid() {
        return mvstaid;
    }

    public void setMvstaid(Long mvstaid) {
        this.mvstaid = mvstaid;
    }

    public RelieveSalestopRequ() {
    }

    /**
     * Starts the object with status EOTSTATUS_NULL, which the no-argument constructor does not
     * set; the argument is not read.
     */
    public RelieveSalestopRequ(EOTDefObj eotDefObj) {
        setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    @Column(name = "CREDATE")
    private java.util.Date credate;

    public java.util.Date getCredate() {
        return credate;
    }

    public void setCredate(java.util.Date credate) {
        this.credate = credate;
    }


    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "inputmanid", referencedColumnName = "employeeId")
    private Employee inputMan;

    @Deprecated
    public Employee getInputMan() {
        return inputMan;
    }

    @Deprecated
    public void setInputMan(Employee inputMan) {
        this.inputMan = inputMan;
    }


    @Column(name = "EXECDATE")
    private java.util.Date execdate;

    public java.util.Date getExecdate() {
        return execdate;
    }

    public void setExecdate(java.util.Date execdate) {
        this.execdate = execdate;
    }


    /**
     * Transient; the executing employee is stored only through the execmanid column.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "execmanid", referencedColumnName = "employeeId")
    private Employee execMan;

    @Deprecated
    public Employee getExecMan() {
        return execMan;
    }

    @Deprecated
    public void setExecMan(Employee execMan) {
        this.execMan = execMan;
    }


    @Column(name = "USESTATUS")
    private Long usestatus;

    public Long getUsestatus() {
        return usestatus;
    }
    @Override
    public void setUsestatus(Long usestatus) {
        this.usestatus = usestatus;
    }


    @Column(name = "MEMO")
    private String memo;

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }


    @Column(name = "DTL_LINES")
    private Long dtl_lines;

    public Long getDtl_lines() {
        return dtl_lines;
    }

    public void setDtl_lines(Long dtl_lines) {
        this.dtl_lines = dtl_lines;
    }


    @Column(name = "MVSTATYPE")
    private Long mvstatype;

    public Long getMvstatype() {
        return mvstatype;
    }

    public void setMvstatype(Long mvstatype) {
        this.mvstatype = mvstatype;
    }


    @Column(name = "MVSTAREASON")
    private String mvstareason;

    public String getMvstareason() {
        return mvstareason;
    }

    public void setMvstareason(String mvstareason) {
        this.mvstareason = mvstareason;
    }


    @Column(name = "MVSTAFILE")
    private String mvstafile;

    public String getMvstafile() {
        return mvstafile;
    }

    public void setMvstafile(String mvstafile) {
        this.mvstafile = mvstafile;
    }


    @Column(name = "QUONDAMID")
    private Long quondamid;

    public Long getQuondamid() {
        return quondamid;
    }

    public void setQuondamid(Long quondamid) {
        this.quondamid = quondamid;
    }


    @Column(name = "PLACEPOINTID")
    private Long placepointid;

    public Long getPlacepointid() {
        return placepointid;
    }

    public void setPlacepointid(Long placepointid) {
        this.placepointid = placepointid;
    }


    /**
     * Transient; the stored storage link is the storageid column, and this object is not kept in
     * step with it.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "storageid")
    private Storage storage;

    @Deprecated
    public Storage getStorage() {
        return storage;
    }

    @Deprecated
    public void setStorage(Storage storage) {
        this.storage = storage;
    }


    @Column(name = "QUBUFFID")
    private Long qubuffid;

    public Long getQubuffid() {
        return qubuffid;
    }

    public void setQubuffid(Long qubuffid) {
        this.qubuffid = qubuffid;
    }


    @Column(name = "MVTYPE")
    private Long mvtype;

    public Long getMvtype() {
        return mvtype;
    }

    public void setMvtype(Long mvtype) {
        this.mvtype = mvtype;
    }


    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "entryid")
    private Entry entry;

    @Deprecated
    public Entry getEntry() {
        return entry;
    }

    @Deprecated
    public void setEntry(Entry entry) {
        this.entry = entry;
    }


    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "goodsid")
    private Goods goods;

    @Deprecated
    public Goods getGoods() {
        return goods;
    }

    @Deprecated
    public void setGoods(Goods goods) {
        this.goods = goods;
    }


    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "lotid")
    private LotNumber lotNumber;

    @Deprecated
    public LotNumber getLotNumber() {
        return lotNumber;
    }

    @Deprecated
    public void setLotNumber(LotNumber lotNumber) {
        this.lotNumber = lotNumber;
    }


    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "goodsstatusid")
    private GoodsStatus goodsStatus;

    @Deprecated
    public GoodsStatus getGoodsStatus() {
        return goodsStatus;
    }

    @Deprecated
    public void setGoodsStatus(GoodsStatus goodsStatus) {
        this.goodsStatus = goodsStatus;
    }


    @Transient
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "relieveSalestopRequ", fetch = FetchType.LAZY)
    private List<RelieveSalestopRequDtl> relieveSalestopRequDtls = new ArrayList<RelieveSalestopRequDtl>();
    /**
     * @return the relieveSalestopRequDtls
     */
    @Deprecated
    public List<RelieveSalestopRequDtl> getRelieveSalestopRequDtls() {
        return relieveSalestopRequDtls;
    }

    /**
     * @param relieveSalestopRequDtls the relieveSalestopRequDtls to set
     */
    @Deprecated
    public void setRelieveSalestopRequDtls(List<RelieveSalestopRequDtl> relieveSalestopRequDtls) {
        this.relieveSalestopRequDtls = relieveSalestopRequDtls;
    }

    /**
     * Returns the live detail list, not a copy, only for the id relieveSalestopRequDtl, and null
     * for any other id. The raw List lets the detail list be returned as List<EOTEntity>.
     */
    public List<EOTEntity> getChildDataByFormId(String childFormId) {
        if ("relieveSalestopRequDtl".equals(childFormId)) {
            List details = getRelieveSalestopRequDtls();
            return details;
        }
        return null;
    }

    /**
     * The single child form id. It must match the string tested in getChildDataByFormId and
     * distributeChild, or those methods return null or skip that child's rows.
     */
    public String[] getChildsID() {
        return new String[]{"relieveSalestopRequDtl"};
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.meldavan.platform.base.EOTEntity#distributeChild(java.lang.String)
     */
    @Override
    @SuppressWarnings("unchecked")
    public void distributeChild(String childFormId) {
        // Rows gathered under this child id, taken from the map returned by getChilds; may be
        // null.
        List list = (List) getChilds().get(childFormId);

        /************************** detail ***********************************/
        if ("relieveSalestopRequDtl".equals(childFormId)) {
            List<RelieveSalestopRequDtl> detailsData = getRelieveSalestopRequDtls();

            // Creates and stores an empty list before the empty-input check, so after this branch
            // the detail list is never null, even when there is nothing to merge.
            if (detailsData == null) {
                detailsData = new ArrayList<RelieveSalestopRequDtl>();
                setRelieveSalestopRequDtls(detailsData);
            }
            // Returns early for null or empty input, which also skips super.distributeChild for
            // this id.
            if (list == null || list.size() <= 0) {
                return;
            }
            for (int i = 0; i < list.size(); i++) {
                // contains and remove rely on the detail class's equals. A held match is removed
                // and a deep clone of the incoming row is appended at the end. Example: held [A,
                // B] and incoming [B2, C], with B2 equal to B, gives [A, clone of B2, C].
                if (detailsData.contains((RelieveSalestopRequDtl) list.get(i))) {
                    try {
                        EOTEntity entity = ((RelieveSalestopRequDtl) list.get(i))
                                .deepClone();
                        detailsData
                                .remove((RelieveSalestopRequDtl) list.get(i));
                        detailsData.add((RelieveSalestopRequDtl) entity);
                        continue;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                detailsData.add((RelieveSalestopRequDtl) list.get(i));
            }
        }

        // Reached for every child id, including ones this class does not handle, after any detail
        // rows have been merged.
        super.distributeChild(childFormId);
    }

    public int compareTo(Object o) {
        return 0;
    }

    @Override
    public String[] getAllProperties() {
        // The split "goods" + ".factory.factoryname" joins into the single path
        // goods.factory.factoryname. Paths through goods, lotNumber and goodsStatus read the
        // transient objects, not the goodsid, lotid and goodsstatusid columns.
        String[] s = {"eotstatus", "credate", "inputMan.employeeId", "inputMan.employeeName", "execdate",
                "execMan.employeeId", "execMan.employeeName", "usestatus", "memo",
                "dtl_lines", "mvstatype", "mvstareason", "mvstafile", "quondamid", "placepointid",
                "qubuffid", "mvtype", "entry.entryname", "entry.entryid",
                "goods.goodsid", "goods.goodsname", "goods.opcode", "goods.currencyname", "goods.goodsunit", "goods.goodstype", "goods.prodarea", "goods" +
                ".factory.factoryname", "goods.factory.factoryopcode", "goods.factory.factoryid",
                "lotNumber.lotid", "lotNumber.lotno", "lotNumber.invaliddate", "lotNumber.proddate", "goodsStatus.goodsstatusid", "goodsStatus.goodsstatus"
                , "goodsStatus.qualitystatus",
                "mvstaid"};
        return s;
    }


    /**
     * Returns null; no description text is built for this document.
     */
    public String getDescription() {
        return null;
    }

    /**
     * The id columns from here to the end are what is persisted for the related employees,
     * storage, entry, goods, lot and goods status. None of them is updated when the matching
     * transient object is set.
     */
    @Column
    private Long inputmanid;
    // setter
    public void setInputmanid(Long inputmanid) {
        this.inputmanid = inputmanid;
    }
    // getter
    public Long getInputmanid() {
        return inputmanid;
    }



    @Column
    private Long execmanid;
    // setter
    public void setExecmanid(Long execmanid) {
        this.execmanid = execmanid;
    }
    // getter
    public Long getExecmanid() {
        return execmanid;
    }



    @Column
    private Long storageid;
    // setter
    public void setStorageid(Long storageid) {
        this.storageid = storageid;
    }
    // getter
    public Long getStorageid() {
        return storageid;
    }



    @Column
    private Long entryid;
    // setter
    public void setEntryid(Long entryid) {
        this.entryid = entryid;
    }
    // getter
    public Long getEntryid() {
        return entryid;
    }



    @Column
    private Long goodsid;
    // setter
    public void setGoodsid(Long goodsid) {
        this.goodsid = goodsid;
    }
    // getter
    public Long getGoodsid() {
        return goodsid;
    }



    @Column
    private Long lotid;
    // setter
    public void setLotid(Long lotid) {
        this.lotid = lotid;
    }
    // getter
    public Long getLotid() {
        return lotid;
    }



    @Column
    private Long goodsstatusid;
    // setter
    public void setGoodsstatusid(Long goodsstatusid) {
        this.goodsstatusid = goodsstatusid;
    }
    // getter
    public Long getGoodsstatusid() {
        return goodsstatusid;
    }

}
