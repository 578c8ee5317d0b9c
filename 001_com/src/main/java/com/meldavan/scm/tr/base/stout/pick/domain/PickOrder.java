/*
 * Maps one row of bms_tr_pick_doc through JPA, with new keys taken from the bms_tr_pick_doc_seq
 * sequence. Every person, pick area, company and desk position appears twice: as a persisted Long
 * id column and as a related object marked @Transient. JPA neither loads nor saves those objects,
 * so only code that sets them fills them. getAllProperties names the readable properties,
 * including dotted paths that read through those objects, and those paths resolve only once the
 * objects are set. Setting an id never updates the matching object, nor the reverse.
 */
package com.meldavan.scm.tr.base.stout.pick.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.tr.base.checkdeskpos.domain.CheckPosDtl;
import com.meldavan.scm.tr.base.pickareas.domain.PickAreas;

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
@Table(name = "bms_tr_pick_doc")
public class PickOrder extends EOTEntity {

    private static final long serialVersionUID = 1L;

    /**
     * With AUTO and the named generator, the provider draws new pickdocid values from the
     * bms_tr_pick_doc_seq database sequence.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_tr_pick_doc_seq")
    @SequenceGenerator(name = "bms_tr_pick_doc_seq", sequenceName = "bms_tr_pick_doc_seq")
    private Long pickdocid;

    @Column(name = "COMPANYID")
    private Long companyid;

    @Column(name = "DESKID")
    private Long deskid;

    @Column(name = "WAVENO")
    private String waveno;

    @Column(name = "DRAWSTATUS")
    private Long drawstatus;

    @Column(name = "PICKDATE")
    private Date pickdate;

    @Column(name = "BOXQTY")
    private BigDecimal boxqty;

    @Column(name = "TRANSLINEID")
    private Long translineid;

    @Transient
    @ManyToOne
    @Fetch(value = FetchMode.JOIN)
    @JoinColumn(name = "PICKAREASID")
    private PickAreas pickAreas;

    @Column(name = "CONTAINERID")
    private Long containerid;

    @Column(name = "TRID")
    private Long trid;

    @Column(name = "PRINTDATE")
    private Date printdate;

    @Column(name = "PRINTCOUNT")
    private Long printcount;

    @Column(name = "TOTALPACKQTY")
    private Long totalpackqty;

    @Column(name = "CREDATE")
    private Date credate;

    @Column(name = "USESTATUS")
    private Long usestatus;

    @Column(name = "FINISHDATE")
    private Date finishdate;

    @Column(name = "COMEFROM")
    private Long comefrom;

    @Column(name = "MEMO")
    private String memo;


    /**
     * Stored id of the assigned employee. The assignMan field below names the same column but is
     * not persisted, so the caller has to set both for them to agree.
     */
    @Column(name = "ASSIGNMANID")
    private Long assignmanid;

    @Column(name = "DESKPOSID")
    private Long deskposid;

    @Column(name = "NEEDADJUSTFLAG")
    private Long needadjustflag;

    @Column(name = "URGENTFLAG")
    private Long urgentflag;


    @Column
    private Long docsthouseid;


    public Long getPickdocid() {
        return pickdocid;
    }

    public void setPickdocid(Long pickdocid) {
        this.pickdocid = pickdocid;
    }

    /**
     * JPA needs this no-argument constructor to create instances when it loads rows.
     */
    public PickOrder() {

    }

    /**
     * The argument is never read. The constructor only sets the inherited eotstatus to
     * EOTConstant.EOTSTATUS_NULL, which the no-argument constructor does not do.
     */
    public PickOrder(EOTDefObj eotDefObj) {
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }


    @Transient
    @ManyToOne
    @Fetch(value = FetchMode.JOIN)
    @JoinColumn(name = "ASSIGNMANID",referencedColumnName = "employeeId")
    private Employee assignMan;

    @Transient
    @ManyToOne
    @Fetch(value = FetchMode.JOIN)
    @JoinColumn(name = "BOXMANID",referencedColumnName = "employeeId")
    private Employee boxMan;

    @Transient
    @ManyToOne
    @Fetch(value = FetchMode.JOIN)
    @JoinColumn(name = "PICKMANID",referencedColumnName = "employeeId")
    private Employee pickMan;

    @Transient
    @ManyToOne
    @Fetch(value = FetchMode.JOIN)
    @JoinColumn(name = "FINISHMANID",referencedColumnName = "employeeId")
    private Employee finishMan;

    @Transient
    @ManyToOne
    @Fetch(value = FetchMode.JOIN)
    @JoinColumn(name = "FINISH2MANID",referencedColumnName = "employeeId")
    private Employee finish2Man;

    @Transient
    @ManyToOne
    @Fetch(value = FetchMode.JOIN)
    @JoinColumn(name = "PRINTMANID",referencedColumnName = "employeeId")
    private Employee printMan;

    @Transient
    @ManyToOne
    @Fetch(value = FetchMode.JOIN)
    @JoinColumn(name = "INPUTMANID",referencedColumnName = "employeeId")
    private Employee inputMan;


    /**
     * Tied to companyid in the same transient way; getAllProperties exposes it only as the path
     * company.companyname.
     */
    @Transient
    @ManyToOne
    @Fetch(value = FetchMode.JOIN)
    @JoinColumn(name = "companyid",referencedColumnName = "companyid")
    private Company company;

    @Transient
    @JoinColumn(name="deskposid",referencedColumnName = "deskposid")
    private CheckPosDtl checkPosDtl;

    /**
     * The deprecated accessors work on the transient Employee and PickAreas objects; the Long id
     * accessors at the end of the class work on the persisted columns instead.
     */
    @Deprecated
    public Employee getBoxMan() {
        return boxMan;
    }

    @Deprecated
    public void setBoxMan(Employee boxMan) {
        this.boxMan = boxMan;
    }


    public Long getUrgentflag() {
        return urgentflag;
    }

    public void setUrgentflag(Long urgentflag) {
        this.urgentflag = urgentflag;
    }


    public Company getCompany() {
        return company;
    }

    public void setCompany(Company company) {
        this.company = company;
    }

    public Long getDeskid() {
        return deskid;
    }

    public void setDeskid(Long deskid) {
        this.deskid = deskid;
    }

    public String getWaveno() {
        return waveno;
    }

    public void setWaveno(String waveno) {
        this.waveno = waveno;
    }

    public Long getDrawstatus() {
        return drawstatus;
    }

    public void setDrawstatus(Long drawstatus) {
        this.drawstatus = drawstatus;
    }

    public Date getPickdate() {
        return pickdate;
    }

    public void setPickdate(Date pickdate) {
        this.pickdate = pickdate;
    }

    public BigDecimal getBoxqty() {
        return boxqty;
    }

    public void setBoxqty(BigDecimal boxqty) {
        this.boxqty = boxqty;
    }

    public Long getTranslineid() {
        return translineid;
    }

    public void setTranslineid(Long translineid) {
        this.translineid = translineid;
    }

    @Deprecated
    public PickAreas getPickAreas() {
        return pickAreas;
    }

    @Deprecated
    public void setPickAreas(PickAreas pickAreas) {
        this.pickAreas = pickAreas;
    }

    public Long getContainerid() {
        return containerid;
    }

    public void setContainerid(Long containerid) {
        this.containerid = containerid;
    }

    public Long getTrid() {
        return trid;
    }

    public void setTrid(Long trid) {
        this.trid = trid;
    }

    public Date getPrintdate() {
        return printdate;
    }

    public void setPrintdate(Date printdate) {
        this.printdate = printdate;
    }

    public Long getPrintcount() {
        return printcount;
    }

    public void setPrintcount(Long printcount) {
        this.printcount = printcount;
    }

    public Long getTotalpackqty() {
        return totalpackqty;
    }

    public void setTotalpackqty(Long totalpackqty) {
        this.totalpackqty = totalpackqty;
    }

    public Date getCredate() {
        return credate;
    }

    public void setCredate(Date credate) {
        this.credate = credate;
    }

    public Long getUsestatus() {
        return usestatus;
    }

    /**
     * Overrides the EOTEntity setter so the value lands in this class's mapped USESTATUS field,
     * which is the one getUsestatus returns.
     */
    @Override
    public void setUsestatus(Long usestatus) {
        this.usestatus = usestatus;
    }

    public Date getFinishdate() {
        return finishdate;
    }

    public void setFinishdate(Date finishdate) {
        this.finishdate = finishdate;
    }

    public Long getComefrom() {
        return comefrom;
    }

    public void setComefrom(Long comefrom) {
        this.comefrom = comefrom;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    @Deprecated
    public Employee getPickMan() {
        return pickMan;
    }

    @Deprecated
    public void setPickMan(Employee pickMan) {
        this.pickMan = pickMan;
    }

    @Deprecated
    public Employee getFinishMan() {
        return finishMan;
    }

    @Deprecated
    public void setFinishMan(Employee finishMan) {
        this.finishMan = finishMan;
    }

    @Deprecated
    public Employee getFinish2Man() {
        return finish2Man;
    }

    @Deprecated
    public void setFinish2Man(Employee finish2Man) {
        this.finish2Man = finish2Man;
    }

    @Deprecated
    public Employee getPrintMan() {
        return printMan;
    }

    @Deprecated
    public void setPrintMan(Employee printMan) {
        this.printMan = printMan;
    }

    @Deprecated
    public Employee getInputMan() {
        return inputMan;
    }

    @Deprecated
    public void setInputMan(Employee inputMan) {
        this.inputMan = inputMan;
    }

    public Long getCompanyid() {
        return companyid;
    }

    public void setCompanyid(Long companyid) {
        this.companyid = companyid;
    }

    public Long getDocsthouseid() {
        return docsthouseid;
    }

    public void setDocsthouseid(Long docsthouseid) {
        this.docsthouseid = docsthouseid;
    }

    /**
     * Every pair compares as equal, so a stable sort by this order keeps lists in their input
     * order.
     */
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * The list mixes stored fields such as pickdocid, assignmanid, boxmanid and urgentflag with
     * dotted paths such as boxMan.employeeName, pickAreas.pickareasno, checkPosDtl.deskposno and
     * company.companyname. The dotted paths read through the transient objects, so they have
     * nothing to read while those objects are unset. Some mapped columns are not listed, among
     * them companyid, pickareasid, pickmanid and docsthouseid.
     */
    @Override
    public String[] getAllProperties() {

        return new String[]{"eotstatus", "boxMan.employeeName", "deskid", "waveno",
                "drawstatus", "pickdate", "boxqty", "finishMan.employeeId", "finishMan.employeeName",
                "finish2Man.employeeId", "finish2Man.employeeName", "translineid", "pickAreas.pickareasid",
                "pickAreas.pickareasno", "containerid", "trid", "printdate", "printMan.employeeId",
                "printcount", "totalpackqty", "credate", "inputMan.employeeId", "inputMan.employeeName",
                "usestatus", "finishdate", "comefrom", "memo", "pickMan.employeeId", "pickMan.employeeName","pickdocid","assignmanid","assignMan.employeeName","deskposid","checkPosDtl.deskposno",
                "needadjustflag","boxmanid","urgentflag","company.companyname"};
    }

    /**
     * No description text is offered for a pick order.
     */
    public String getDescription() {
        return null;
    }


    /**
     * These Long ids are the persisted links. pickareasid matches the PICKAREASID join column
     * named on pickAreas, and each *manid matches the join column of the Employee field with the
     * same role.
     */
    @Column
    private Long pickareasid;

    @Column
    private Long boxmanid;

    @Column
    private Long pickmanid;

    @Column
    private Long finishmanid;

    @Column
    private Long finish2manid;

    @Column
    private Long printmanid;

    @Column
    private Long inputmanid;

    /**
     * Sets only the stored id; the deprecated pickAreas object keeps whatever it held.
     */
    public void setPickareasid(Long pickareasid) {
        this.pickareasid = pickareasid;
    }

    public Long getPickareasid() {
        return pickareasid;
    }

    public void setBoxmanid(Long boxmanid) {
        this.boxmanid = boxmanid;
    }

    public Long getBoxmanid() {
        return boxmanid;
    }

    public void setPickmanid(Long pickmanid) {
        this.pickmanid = pickmanid;
    }

    public Long getPickmanid() {
        return pickmanid;
    }

    public void setFinishmanid(Long finishmanid) {
        this.finishmanid = finishmanid;
    }

    public Long getFinishmanid() {
        return finishmanid;
    }

    public void setFinish2manid(Long finish2manid) {
        this.finish2manid = finish2manid;
    }

    public Long getFinish2manid() {
        return finish2manid;
    }

    public void setPrintmanid(Long printmanid) {
        this.printmanid = printmanid;
    }

    public Long getPrintmanid() {
        return printmanid;
    }

    public void setInputmanid(Long inputmanid) {
        this.inputmanid = inputmanid;
    }

    public Long getInputmanid() {
        return inputmanid;
    }

    public Long getAssignmanid() {
        return assignmanid;
    }

    public void setAssignmanid(Long assignmanid) {
        this.assignmanid = assignmanid;
    }

    /**
     * Unlike the other Employee accessors these are not deprecated, though assignMan is just as
     * transient; getAllProperties reads assignMan.employeeName through it.
     */
    public Employee getAssignMan() {
        return assignMan;
    }

    public void setAssignMan(Employee assignMan) {
        this.assignMan = assignMan;
    }

    public Long getDeskposid() {
        return deskposid;
    }

    public void setDeskposid(Long deskposid) {
        this.deskposid = deskposid;
    }

    public CheckPosDtl getCheckPosDtl() {
        return checkPosDtl;
    }

    public void setCheckPosDtl(CheckPosDtl checkPosDtl) {
        this.checkPosDtl = checkPosDtl;
    }

    public Long getNeedadjustflag() {
        return needadjustflag;
    }

    public void setNeedadjustflag(Long needadjustflag) {
        this.needadjustflag = needadjustflag;
    }
}
