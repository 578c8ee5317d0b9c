/*
 * Maps one supplier header row in BD_SUPPLYER, holding name, opcode, entry, use status, memo and
 * the ids and dates of who entered and confirmed it. The key comes from the BD_SUPPLYER_seq
 * database sequence, and all other columns are plain values with no associations. Beyond the
 * accessors it overrides EOTEntity hooks. getAllProperties lists the mapped property names,
 * getChildsID declares one child form, and getChildDataByFormId answers only for that child id.
 */
package com.meldavan.scm.su.base.bdsu.susupplyer.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * SuSupplyer entity.
 */
@Entity
@Table(name = "BD_SUPPLYER")
public class SuSupplyer extends EOTEntity {

    /**
     * Stays null until Hibernate assigns a value from BD_SUPPLYER_seq on save.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "BD_SUPPLYER_seq")
    @SequenceGenerator(name = "BD_SUPPLYER_seq", sequenceName = "BD_SUPPLYER_seq")
    private Long supplyid;

    public Long getSupplyid() {
        return supplyid;
    }

    public void setSupplyid(Long supplyid) {
        this.supplyid = supplyid;
    }

    /**
     * Stored as a bare id; nothing here loads the record it refers to.
     */
    @Column(name = "ENTRYID")
    private Long entryid;

    @Column(name = "CONFIRMDATE")
    private Date confirmdate;

    @Column(name = "CONFIRMMANID")
    private Long confirmmanid;


    /**
     * Backs the overridden setUsestatus below.
     */
    @Column(name = "USESTATUS")
    private Long usestatus;

    @Column(name = "MEMO")
    private String memo;

    @Column(name = "CREDATE")
    private Date credate;

    @Column(name = "INPUTMANID")
    private Long inputmanid;

    @Column(name = "SUPPLYNAME")
    private String supplyname;

    @Column(name = "SUPPLYOPCODE")
    private String supplyopcode;


    private static final long serialVersionUID = 1L;

    /**
     * No-argument constructor used by JPA when it builds instances from rows.
     */
    public SuSupplyer() {
    }

    /**
     * The argument is not read in this body; the only step beyond default construction is setting
     * eotstatus to EOTConstant.EOTSTATUS_NULL.
     */
    public SuSupplyer(EOTDefObj eotDefObj) {
        super();
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    public void setEntryid(Long entryid) {
        this.entryid = entryid;
    }

    public Long getEntryid() {
        return this.entryid;
    }

    public void setConfirmdate(Date confirmdate) {
        this.confirmdate = confirmdate;
    }

    public Date getConfirmdate() {
        return this.confirmdate;
    }

    public void setConfirmmanid(Long confirmmanid) {
        this.confirmmanid = confirmmanid;
    }

    public Long getConfirmmanid() {
        return this.confirmmanid;
    }

    public String getSupplyopcode() {
        return supplyopcode;
    }

    public void setSupplyopcode(String supplyopcode) {
        this.supplyopcode = supplyopcode;
    }

    /**
     * Overrides a setter declared on EOTEntity, so code that sees only EOTEntity writes into this
     * field.
     */
    @Override
    public void setUsestatus(Long usestatus) {
        this.usestatus = usestatus;
    }

    public Long getUsestatus() {
        return this.usestatus;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getMemo() {
        return this.memo;
    }

    public void setCredate(Date credate) {
        this.credate = credate;
    }

    public Date getCredate() {
        return this.credate;
    }

    public void setInputmanid(Long inputmanid) {
        this.inputmanid = inputmanid;
    }

    public Long getInputmanid() {
        return this.inputmanid;
    }

    public void setSupplyname(String supplyname) {
        this.supplyname = supplyname;
    }

    public String getSupplyname() {
        return this.supplyname;
    }

    //M1.增加处理逻辑
    public  List<EOTEntity> getChildDataByFormId(String childFormId){
        // Comparing from the literal side means a null childFormId falls through to null instead
        // of throwing a NullPointerException; any id other than the one in getChildsID also yields
        // null.
        if("suSupplyerDtl".equals(childFormId)){
            List details = getSuSupplyerDtls();
            return details;
        }
        return null;
    }

    //M0.子待办获取增加判断(固定不动)
    public String[] getChildsID(){
        // Must stay in step with the id tested in getChildDataByFormId.
        return new String[]{"suSupplyerDtl"};
    }

    private List getSuSupplyerDtls(){
        return null;
    }

    //M2.增加比较逻辑,实现比较接口
    public int compareTo(Object o) {

        return 0;
    }


    @Override
    public String[] getAllProperties() {
        // Entries are property names and must match the field names exactly, so renaming a field
        // means editing this list; the key supplyid is included.
        return new String[] { "entryid", "confirmdate", "confirmmanid",
                "usestatus", "memo", "credate", "inputmanid", "supplyname","supplyid",
                "supplyopcode" };
    }

    //M1.增加处理逻辑
    public String getDescription(){
        return null;
    }

    /**
     * Paths such as confirmMan.employeeName and supplyer.supplyname refer to objects this class
     * does not map; here they are only strings.
     */
    public String[] getllPropertiesNew() {
        return new String[] { "entry.entryname", "entry.entryid",
                "wf_status", "processinstanceid", "eotstatus",
                "confirmdate", "confirmMan.employeeId",
                "confirmMan.employeeName", "usestatus", "memo",
                "credate", "inputMan.employeeId",
                "inputMan.employeeName", "supplyname", "supplyer.supplyid",
                "supplyer.supplyname", "supplyer.supplyopcode" };

    }

}
