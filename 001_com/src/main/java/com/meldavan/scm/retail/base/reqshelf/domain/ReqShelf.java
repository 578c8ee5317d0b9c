/*
 * Maps one row of bms_storer_pos to a JPA entity on EOTEntity, holding a position number,
 * coordinates, counts and type codes behind plain getters and setters. The section and master
 * employee exist both as relation objects and as raw id columns. Only the id columns sthouseid and
 * masterid are persisted, because the relation fields are @Transient. getAllProperties lists the
 * flat and dotted property names the entity exposes.
 */
package com.meldavan.scm.retail.base.reqshelf.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.tr.base.storer.domain.StSection;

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
@Table(name = "bms_storer_pos")
public class ReqShelf extends EOTEntity {

    private static final long serialVersionUID = 1L;

    /**
     * Primary key, filled from the database sequence bms_storer_pos_seq through the named
     * generator when the row is inserted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_storer_pos_seq")
    @SequenceGenerator(name = "bms_storer_pos_seq", sequenceName = "bms_storer_pos_seq")
    private Long posid;
    @Column(name = "POSNO")
    private String posno;
    @Column(name = "USESTATUS")
    private Long usestatus;
    @Transient
    @ManyToOne(optional = false)
    @JoinColumn(name = "STHOUSEID", referencedColumnName = "sthouseid")
    private StSection stSection;
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "masterid", referencedColumnName = "employeeId")
    private Employee masterman;
    @Column(name = "MEMO")
    private String memo;
    @Column(name = "XPOINT")
    private Long xpoint;
    @Column(name = "YPOINT")
    private Long ypoint;
    @Column(name = "GOODSNUM")
    private Long goodsnum;
    @Column(name = "LOTNUM")
    private Long lotnum;
    @Column(name = "EXISTSPERCENT")
    private BigDecimal existspercent;
    @Column(name = "EXISTSGOODSNUM")
    private Long existsgoodsnum;
    @Column(name = "EXISTSLOTSNUM")
    private Long existslotsnum;
    @Column(name = "ZPOINT")
    private Long zpoint;
    @Column(name = "WPOINT")
    private Long wpoint;
    @Column(name = "POSTYPEID")
    private Long postypeid;
    @Column(name = "SORTNO")
    private Long sortno;
    @Column(name = "GOODSUNITFLAG")
    private Long goodsunitflag;
    /**
     * Mapped to no column, yet getAllProperties still lists it, so it can hold an in-memory value
     * that is never saved.
     */
    @Transient
    private Long placepointid;

    public Long getPosid() {
        return posid;
    }
    public void setPosid(Long posid) {
        this.posid = posid;
    }

    public ReqShelf() {
    }

    /**
     * The EOTDefObj argument is never read. The only difference from the no-argument constructor
     * is that the EOT status starts as EOTSTATUS_NULL.
     */
    public ReqShelf(EOTDefObj eotDefObj) {
        setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    public String getPosno() {
        return posno;
    }

    public void setPosno(String posno) {
        this.posno = posno;
    }

    public Long getUsestatus() {
        return usestatus;
    }

    /**
     * Overrides the EOTEntity setter so the value goes into this class's own usestatus field,
     * which is persisted through USESTATUS.
     */
    @Override
    public void setUsestatus(Long usestatus) {
        this.usestatus = usestatus;
    }

    @Deprecated
    public StSection getStSection() {
        return stSection;
    }
    @Deprecated
    public void setStSection(StSection stSection) {
        this.stSection = stSection;
    }

    public Employee getMasterman() {
        return masterman;
    }

    public void setMasterman(Employee masterman) {
        this.masterman = masterman;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public Long getXpoint() {
        return xpoint;
    }

    public void setXpoint(Long xpoint) {
        this.xpoint = xpoint;
    }

    public Long getYpoint() {
        return ypoint;
    }

    public void setYpoint(Long ypoint) {
        this.ypoint = ypoint;
    }

    public Long getGoodsnum() {
        return goodsnum;
    }

    public void setGoodsnum(Long goodsnum) {
        this.goodsnum = goodsnum;
    }

    public Long getLotnum() {
        return lotnum;
    }

    public void setLotnum(Long lotnum) {
        this.lotnum = lotnum;
    }

    public BigDecimal getExistspercent() {
        return existspercent;
    }

    public void setExistspercent(BigDecimal existspercent) {
        this.existspercent = existspercent;
    }

    public Long getExistsgoodsnum() {
        return existsgoodsnum;
    }

    public void setExistsgoodsnum(Long existsgoodsnum) {
        this.existsgoodsnum = existsgoodsnum;
    }

    public Long getExistslotsnum() {
        return existslotsnum;
    }

    public void setExistslotsnum(Long existslotsnum) {
        this.existslotsnum = existslotsnum;
    }

    public Long getZpoint() {
        return zpoint;
    }

    public void setZpoint(Long zpoint) {
        this.zpoint = zpoint;
    }

    public Long getWpoint() {
        return wpoint;
    }

    public void setWpoint(Long wpoint) {
        this.wpoint = wpoint;
    }

    public Long getPostypeid() {
        return postypeid;
    }

    public void setPostypeid(Long postypeid) {
        this.postypeid = postypeid;
    }

    public Long getSortno() {
        return sortno;
    }

    public void setSortno(Long sortno) {
        this.sortno = sortno;
    }

    public Long getGoodsunitflag() {
        return goodsunitflag;
    }

    public void setGoodsunitflag(Long goodsunitflag) {
        this.goodsunitflag = goodsunitflag;
    }

    @Deprecated
    public Long getPlacepointid() {
        return placepointid;
    }
    @Deprecated
    public void setPlacepointid(Long placepointid) {
        this.placepointid = placepointid;
    }

    /**
     * Always returns 0, so any two shelves compare as equal.
     */
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * Mixes flat field names with dotted masterman paths. The section appears as the raw
     * sthouseid, masterid is absent, and the unpersisted placepointid is present. A new field
     * shows up here only if it is added to this array.
     */
    @Override
    public String[] getAllProperties() {
        return new String[] {"posno","usestatus","sthouseid","masterman.opcode","masterman.employeeId","masterman.employeeName","memo","xpoint","ypoint","goodsnum","lotnum","existspercent","existsgoodsnum","existslotsnum","zpoint","wpoint","postypeid","sortno","goodsunitflag","posid","placepointid"};
    }


    /**
     * Returns null for every instance.
     */
    public String getDescription() {
        return null;
    }

    @Column
    private Long sthouseid;

    public void setSthouseid(Long sthouseid) {
        this.sthouseid = sthouseid;
    }

    public Long getSthouseid() {
        return sthouseid;
    }

    /**
     * Persisted master employee id, mapped the same way. It is independent of the masterman
     * object.
     */
    @Column
    private Long masterid;

    public void setMasterid(Long masterid) {
        this.masterid = masterid;
    }

    public Long getMasterid() {
        return masterid;
    }
}
