/*
 * Maps one detail row of table bms_mv_status_dtl: a goods quantity with its storage, batch, pack,
 * lot and position references, plus a from and a to status id. Each reference exists twice. A
 * plain Long id field is what JPA persists. An associated object is marked @Transient, which JPA
 * ignores despite its @ManyToOne annotation, so only the ids reach the database. getAllProperties
 * exposes the object side as dotted paths such as goods.goodsname, so reading those paths needs
 * the objects populated, while saving needs the matching ids set. The header link follows the same
 * split between relieveSalestopRequ and the mvstaid column.
 */
package com.meldavan.scm.gsp.base.relievesalestoprequ.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.tr.base.storer.domain.StPos;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.CascadeType;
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
@Table(name = "bms_mv_status_dtl")
public class RelieveSalestopRequDtl extends EOTEntity {
    private static final long serialVersionUID = 1L;

    /**
     * Primary key taken from sequence bms_mv_status_dtl_seq when the row is persisted; on a new
     * instance it stays null until then unless setMvstadtlid supplies one.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_mv_status_dtl_seq")
    @SequenceGenerator(name = "bms_mv_status_dtl_seq", sequenceName = "bms_mv_status_dtl_seq")
    private Long mvstadtlid;

    /**
     * printno and printline are stored as given; nothing in this class assigns or validates them.
     */
    @Column(name = "PRINTNO")
    private String printno;

    /**
     * 行号
     */
    @Column(name = "PRINTLINE")
    private Long printline;

    /**
     * 产品
     */
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "goodsid")
    @Transient
    private Goods goods;

    /**
     * 产品数量
     */
    @Column(name = "GOODSQTY")
    private BigDecimal goodsqty;

    /**
     * 仓库
     */
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "storageid")
    @Transient
    private Storage storage;

    /**
     * 批次
     */
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "batchid")
    @Transient
    private BatchNumber batchNumber;

    /**
     * 规格包装
     */
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "goodsdtlid")
    @Transient
    private GoodsDetail goodsDetail;

    /**
     * 批号
     */
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "lotid")
    @Transient
    private LotNumber lotNumber;

    /**
     * 货位
     */
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "posid")
    @Transient
    private StPos stPos;

    /**
     * FROMSTATUSID and TOSTATUSID hold raw status ids with no object mapping, and this entity does
     * not check that they differ or refer to existing statuses.
     */
    @Column(name = "FROMSTATUSID")
    private Long fromstatusid;

    @Column(name = "TOSTATUSID")
    private Long tostatusid;

    /**
     * 关联单号
     */
    @Column(name = "RELATEID")
    private Long relateid;

    @Column(name = "DTLMEMO")
    private String dtlmemo;

    @Column(name = "CHECKTIME")
    private Date checktime;

    /**
     * QUONDAMID, PLACEPOINTID and QUBUFFID are bare Long columns with no associated object, unlike
     * the goods-side ids declared further down.
     */
    @Column(name = "QUONDAMID")
    private Long quondamid;

    @Column(name = "PLACEPOINTID")
    private Long placepointid;

    @Column(name = "QUBUFFID")
    private Long qubuffid;

    public Long getMvstadtlid() {
        return mvstadtlid;
    }

    public void setMvstadtlid(Long mvstadtlid) {
        this.mvstadtlid = mvstadtlid;
    }

    /**
     * No-argument constructor JPA uses to instantiate rows when loading; it leaves eotstatus
     * untouched.
     */
    public RelieveSalestopRequDtl() {

    }

    /**
     * Ignores eotDefObj and only marks the new detail with EOTConstant.EOTSTATUS_NULL; every id
     * field starts null.
     */
    public RelieveSalestopRequDtl(EOTDefObj eotDefObj) {
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    public String getPrintno() {
        return printno;
    }

    public void setPrintno(String printno) {
        this.printno = printno;
    }

    public Long getPrintline() {
        return printline;
    }

    public void setPrintline(Long printline) {
        this.printline = printline;
    }

    /**
     * Returns the transient goods object, not the stored value: JPA never fills it on load, so it
     * is null unless code sets it, while goodsid holds what was persisted.
     */
    @Deprecated
    public Goods getGoods() {
        return goods;
    }

    @Deprecated
    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    public BigDecimal getGoodsqty() {
        return goodsqty;
    }

    public void setGoodsqty(BigDecimal goodsqty) {
        this.goodsqty = goodsqty;
    }

    /**
     * Like goods, the storage, batch, pack, lot and position objects are transient; their
     * persisted counterparts are storageid, batchid, goodsdtlid, lotid and posid.
     */
    @Deprecated
    public Storage getStorage() {
        return storage;
    }

    @Deprecated
    public void setStorage(Storage storage) {
        this.storage = storage;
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
    public LotNumber getLotNumber() {
        return lotNumber;
    }

    @Deprecated
    public void setLotNumber(LotNumber lotNumber) {
        this.lotNumber = lotNumber;
    }

    @Deprecated
    public StPos getStPos() {
        return stPos;
    }

    @Deprecated
    public void setStPos(StPos stPos) {
        this.stPos = stPos;
    }

    public Long getFromstatusid() {
        return fromstatusid;
    }

    public void setFromstatusid(Long fromstatusid) {
        this.fromstatusid = fromstatusid;
    }

    public Long getTostatusid() {
        return tostatusid;
    }

    public void setTostatusid(Long tostatusid) {
        this.tostatusid = tostatusid;
    }

    public Long getRelateid() {
        return relateid;
    }

    public void setRelateid(Long relateid) {
        this.relateid = relateid;
    }

    public String getDtlmemo() {
        return dtlmemo;
    }

    public void setDtlmemo(String dtlmemo) {
        this.dtlmemo = dtlmemo;
    }

    public Date getChecktime() {
        return checktime;
    }

    public void setChecktime(Date checktime) {
        this.checktime = checktime;
    }

    public Long getQuondamid() {
        return quondamid;
    }

    public void setQuondamid(Long quondamid) {
        this.quondamid = quondamid;
    }

    public Long getPlacepointid() {
        return placepointid;
    }

    public void setPlacepointid(Long placepointid) {
        this.placepointid = placepointid;
    }

    public Long getQubuffid() {
        return qubuffid;
    }

    public void setQubuffid(Long qubuffid) {
        this.qubuffid = qubuffid;
    }

    /**
     * 逆向关联
     */
    @ManyToOne(cascade = CascadeType.REFRESH, optional = false)
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "mvstaid", referencedColumnName = "mvstaid")
    @Transient
    private RelieveSalestopRequ relieveSalestopRequ = new RelieveSalestopRequ();

    /**
     * Unlike the other transient objects, this one defaults to an empty RelieveSalestopRequ rather
     * than null, so the path relieveSalestopRequ.mvstaid meets no null object on a fresh detail;
     * the stored header key is the separate mvstaid field.
     */
    @Deprecated
    public RelieveSalestopRequ getRelieveSalestopRequ() {
        return relieveSalestopRequ;
    }

    @Deprecated
    public void setRelieveSalestopRequ(RelieveSalestopRequ relieveSalestopRequ) {
        this.relieveSalestopRequ = relieveSalestopRequ;
    }

    /**
     * Always returns 0, treating every object, even one of another type, as equal to this detail,
     * so sorting by it gives no meaningful order.
     */
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * Returns a new array on each call, in fixed order: eotstatus, the header key, the line
     * fields, nested paths through the transient objects, the status ids and the remaining
     * columns, with the primary key last. The plain goodsid, storageid, batchid, goodsdtlid,
     * lotid, posid and mvstaid fields are not listed themselves; they appear only through paths
     * such as goods.goodsid, so the caller must keep the objects and the ids in step.
     */
    @Override
    public String[] getAllProperties() {
        return new String[]{
                "eotstatus",
                "relieveSalestopRequ.mvstaid", "printno", "printline","goods.goodsid",
                "goods.goodsname","goods.opcode",
                "goods.currencyname", "goods.goodsunit",
                "goods.goodstype", "goods.prodarea","goods.factory.factoryname","goods.factory.factoryopcode","goods.factory.factoryid", "goodsqty",
                "storage.storageid", "storage.storagename",
                "batchNumber.batchid", "batchNumber.batchno",
                "goodsDetail.goodsdtlid", "goodsDetail.packname","goodsDetail.packsize",
                "lotNumber.lotid", "lotNumber.lotno",
                "lotNumber.invaliddate", "lotNumber.proddate", "lotNumber.approvedocno",
                "stPos.posid", "stPos.posno",
                "fromstatusid",
                "tostatusid", "relateid", "dtlmemo",
                "checktime", "quondamid", "placepointid",
                "qubuffid","mvstadtlid"
        };
    }

    /**
     * Always returns null; a detail row supplies no description text.
     */
    public String getDescription() {
        return null;
    }


    /**
     * Persisted id for the goods reference under the default column name goodsid; set this, not
     * only the goods object, for the value to be saved.
     */
    @Column
    private Long goodsid;

    public void setGoodsid(Long goodsid) {
        this.goodsid = goodsid;
    }

    public Long getGoodsid() {
        return goodsid;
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
    private Long batchid;

    public void setBatchid(Long batchid) {
        this.batchid = batchid;
    }

    public Long getBatchid() {
        return batchid;
    }

    @Column
    private Long goodsdtlid;

    public void setGoodsdtlid(Long goodsdtlid) {
        this.goodsdtlid = goodsdtlid;
    }

    public Long getGoodsdtlid() {
        return goodsdtlid;
    }

    @Column
    private Long lotid;

    public void setLotid(Long lotid) {
        this.lotid = lotid;
    }

    public Long getLotid() {
        return lotid;
    }

    @Column
    private Long posid;

    public void setPosid(Long posid) {
        this.posid = posid;
    }

    public Long getPosid() {
        return posid;
    }

    /**
     * Stored header key; setRelieveSalestopRequ does not update it, so set both together to keep
     * the header object and the stored key consistent.
     */
    @Column
    private Long mvstaid;

    public void setMvstaid(Long mvstaid) {
        this.mvstaid = mvstaid;
    }

    public Long getMvstaid() {
        return mvstaid;
    }


}
