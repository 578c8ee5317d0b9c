/*
 * Maps one first-operation physical maintenance record (首营物理养护) onto table gsp_firstgoods_physic,
 * keyed by seqid from sequence gsp_firstgoods_physic_seq. It stores the entry time credate, the
 * day count firstsudays and two plain ids, goodsid and inputmanid. The matching Goods and Employee
 * objects are @Transient, so JPA neither saves nor loads them. Most paths in getAllProperties go
 * through those objects, so they carry values only after the deprecated setters have filled them.
 */
package com.meldavan.scm.gsp.base.spegoodsfirstop.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;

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
 * 首营物理养护实体类
 */
@Entity
@Table(name = "gsp_firstgoods_physic")
public class SpeGoodsFirstOp extends EOTEntity {

    private static final long serialVersionUID = 1L;

    // 主键ID
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_firstgoods_physic_seq")
    @SequenceGenerator(name = "gsp_firstgoods_physic_seq", sequenceName = "gsp_firstgoods_physic_seq")
    private Long seqid;

    /**
     * Both object references here are unmapped, and the persisted links are goodsid and
     * inputmanid. Nothing in this class copies a value between an object and its id.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "goodsid")
    private Goods goods;

    // 录入人
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "inputmanid", referencedColumnName = "employeeId")
    private Employee inputMan;

    // 录入时间
    @Column(name = "CREDATE")
    private Date credate;

    // 保留天数
    @Column(name = "FIRSTSUDAYS")
    private Long firstsudays;

    // 商品ID
    @Column
    private Long goodsid;

    // 录入人ID
    @Column
    private Long inputmanid;

    /**
     * @return the seqid
     */
    public Long getSeqid() {
        // Stays null until the sequence assigns a key on first persist.
        return seqid;
    }

    /**
     * @param seqid the seqid to set
     */
    public void setSeqid(final Long seqid) {
        this.seqid = seqid;
    }

    /**
     * 标准构造函数
     */
    public SpeGoodsFirstOp() {
    }

    /**
     * Ignores eotDefObj and only sets eotstatus to EOTSTATUS_NULL; every other field stays null.
     */
    public SpeGoodsFirstOp(final EOTDefObj eotDefObj) {
        setEotstatus(EOTConstant.EOTSTATUS_NULL);

    }

    /**
     * Deprecated; getGoodsid reads the stored column instead.
     */
    @Deprecated
    public Goods getGoods() {
        return goods;
    }

    @Deprecated
    public void setGoods(final Goods goodsProperty) {
        goods = goodsProperty;
    }

    /**
     * Deprecated; getInputmanid reads the stored column instead.
     */
    @Deprecated
    public Employee getInputMan() {
        return inputMan;
    }

    @Deprecated
    public void setInputMan(final Employee inputManProperty) {
        inputMan = inputManProperty;
    }

    public Date getCredate() {
        return credate;
    }

    public void setCredate(final Date credateProperty) {
        credate = credateProperty;
    }

    public Long getFirstsudays() {
        return firstsudays;
    }

    public void setFirstsudays(final Long firstsudaysProperty) {
        firstsudays = firstsudaysProperty;
    }

    /**
     * Returns 0 for any argument, so all records compare as equal.
     */
    public int compareTo(final Object obj) {
        return 0;
    }

    /**
     * Nine of the fourteen paths go through goods and two through inputMan; only credate,
     * firstsudays and seqid are this class's own columns. The stored ids appear only as
     * goods.goodsid and inputMan.employeeId, which stay empty while the objects are unset.
     */
    @Override
    public String[] getAllProperties() {
        return new String[] {
                "goods.goodsid",
                "goods.goodsname",
                "goods.opcode",
                "goods.goodsno",
                "goods.currencyname",
                "goods.goodsunit",
                "goods.goodstype",
                "goods.prodarea",
                "goods.factory.factoryname",
                "inputMan.employeeId",
                "inputMan.employeeName",
                "credate",
                "firstsudays",
                "seqid"
        };
    }

    public String getDescription() {
        return null;
    }

    /**
     * @param goodsid the goodsid to set
     */
    public void setGoodsid(final Long goodsid) {
        // Sets only the stored column; getGoods and the goods.goodsid path are unaffected.
        this.goodsid = goodsid;
    }

    /**
     * @return the goodsid
     */
    public Long getGoodsid() {
        return goodsid;
    }

    /**
     * @param inputmanid the inputmanid to set
     */
    public void setInputmanid(final Long inputmanid) {
        // Sets only the stored column; getInputMan and the inputMan.employeeId path are
        // unaffected.
        this.inputmanid = inputmanid;
    }

    /**
     * @return the inputmanid
     */
    public Long getInputmanid() {
        return inputmanid;
    }

}
