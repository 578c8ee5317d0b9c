/*
 * JPA entity for a POS counter row in resa_counter, holding its code, number, name, enable status
 * and entry date. Links to the business area, the supervisor and the entry person are stored only
 * as the Long id columns placepointid, masterid and inputmanid. The matching object fields are
 * @Transient and hold extra detail that JPA does not load. getAllProperties exposes both kinds of
 * data as flat or dotted property names that reach into those objects.
 */
package com.meldavan.scm.retail.base.retcounter.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.retail.base.placepoint.domain.PlacepointDtl;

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
 * 连锁企业所有者设置的POS柜台域对象
 */
@Entity
@Table(name = "resa_counter")
public class RetCounter extends EOTEntity {

    private static final long serialVersionUID = 1L;
    /**
     * Key drawn from the database sequence resa_counter_seq through the named generator; null
     * until the row is first persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "resa_counter_seq")
    @SequenceGenerator(name = "resa_counter_seq", sequenceName = "resa_counter_seq")
    private Long counterid;

    public Long getCounterid() {
        return counterid;
    }

    public void setCounterid(Long counterid) {
        this.counterid = counterid;
    }

    public RetCounter() {
    };

    /**
     * The EOTDefObj argument is never read; this constructor only sets the EOT status to
     * EOTSTATUS_NULL, which the no-argument constructor does not do.
     */
    public RetCounter(EOTDefObj eotDefObj) {
        setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    @Transient
    @ManyToOne(optional = false)
    @JoinColumn(name = "PLACEPOINTID", referencedColumnName = "placepointid")
    private PlacepointDtl placeponitdtl; // 对应业务对象 （营业区域）

    /**
     * 柜台编码
     */
    @Column(name = "COUNTEROPCODE")
    private String counteropcode;

    /**
     * 柜台号
     */
    @Column(name = "COUNTERNO")
    private String counterno;

    /**
     * 柜台名称
     */
    @Column(name = "COUNTERNAME")
    private String countername;

    /**
     * Transient like placeponitdtl: the supervisor's id is stored in masterid, and JPA does not
     * fill this object.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "masterid", referencedColumnName = "employeeId")
    private Employee masterman;

    /**
     * 启用状态
     */
    @Column(name = "USESTATUS")
    private Long usestatus;

    /**
     * Transient; the entry person's id is stored in inputmanid.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "INPUTMANID", referencedColumnName = "employeeId")
    private Employee inputMan;

    /**
     * 入库时间
     */
    @Column(name = "CREDATE")
    private Date credate;

    /**
     * 营业区域
     */
    @Deprecated
    public PlacepointDtl getPlaceponitdtl() {
        return placeponitdtl;
    }

    /**
     * 营业区域
     */
    @Deprecated
    public void setPlaceponitdtl(PlacepointDtl placeponitdtl) {
        this.placeponitdtl = placeponitdtl;
    }

    /**
     * 柜台编码
     */
    public String getCounteropcode() {
        return counteropcode;
    }

    /**
     * 柜台编码
     */
    public void setCounteropcode(String counteropcode) {
        this.counteropcode = counteropcode;
    }

    /**
     * 柜台号
     */
    public String getCounterno() {
        return counterno;
    }

    /**
     * 柜台号
     */
    public void setCounterno(String counterno) {
        this.counterno = counterno;
    }

    /**
     * 柜台名称
     */
    public String getCountername() {
        return countername;
    }

    /**
     * 柜台名称
     */
    public void setCountername(String countername) {
        this.countername = countername;
    }

    /**
     * 柜台主管(负责)
     */
    public Employee getMasterman() {
        return masterman;
    }

    /**
     * 柜台主管(负责)
     */
    public void setMasterman(Employee masterman) {
        this.masterman = masterman;
    }

    /**
     * 启用状态
     */
    public Long getUsestatus() {
        return usestatus;
    }

    /**
     * 启用状态
     */
    @Override
    public void setUsestatus(Long usestatus) {
        this.usestatus = usestatus;
    }

    /**
     * 输入人
     */
    @Deprecated
    public Employee getInputMan() {
        return inputMan;
    }

    /**
     * 输入人
     */
    @Deprecated
    public void setInputMan(Employee inputMan) {
        this.inputMan = inputMan;
    }

    /**
     * 入库时间
     */
    public Date getCredate() {
        return credate;
    }

    /**
     * 入库时间
     */
    public void setCredate(Date credate) {
        this.credate = credate;
    }

    /**
     * Returns 0 for any argument, so every counter ranks equal in an ordering.
     */
    public int compareTo(Object o) {
        return 0;
    }

    @Override
    public String[] getAllProperties() {
        // Dotted entries such as placeponitdtl.placepointid walk into the transient objects and
        // must spell the field names exactly as declared. The stored id fields placepointid,
        // masterid and inputmanid are not listed.
        return new String[] { "placeponitdtl.placepointid", "placeponitdtl.placepointname",
                "placeponitdtl.placepointopcode", "counteropcode", "counterno",
                "countername", "masterman.employeeId", "masterman.employeeName",
                "usestatus", "inputMan.employeeId", "inputMan.employeeName", "credate", "counterid" };
    }

    /**
     * Always null; no description text is built for a counter.
     */
    public String getDescription() {
        return null;
    }

    /**
     * Persisted PLACEPOINTID link; with no name given, the column takes the field's name by
     * default. Setting it leaves placeponitdtl unchanged, and the reverse also holds.
     */
    @Column
    private Long placepointid;

    public void setPlacepointid(Long placepointid) {
        this.placepointid = placepointid;
    }

    public Long getPlacepointid() {
        return this.placepointid;
    }

    /**
     * Persisted supervisor employee id, kept apart from masterman in the same way.
     */
    @Column
    private Long masterid;

    public void setMasterid(Long masterid) {
        this.masterid = masterid;
    }

    public Long getMasterid() {
        return this.masterid;
    }

    /**
     * Persisted entry-person employee id, kept apart from inputMan.
     */
    @Column
    private Long inputmanid;

    public void setInputmanid(Long inputmanid) {
        this.inputmanid = inputmanid;
    }

    public Long getInputmanid() {
        return this.inputmanid;
    }
}
