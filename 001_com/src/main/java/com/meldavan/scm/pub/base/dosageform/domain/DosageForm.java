/*
 * JPA entity mapped to PUB_GOODS_CLASS, a class record with a type, number, name, leaf flag,
 * creation date, and the ids of its parent class and its input person, keyed by classid drawn from
 * the PUB_GOODS_CLASS_seq sequence. The parentForm and inputMan object references are @Transient,
 * so only the plain parentclassid and inputmanid columns are stored, and the accessors of those
 * references are deprecated. getEOTId and getParentEntity connect the record to the EOTEntity
 * framework, and getAllProperties lists the property paths it exposes.
 */
package com.meldavan.scm.pub.base.dosageform.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;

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
@Table(name="PUB_GOODS_CLASS")
public class DosageForm extends EOTEntity{

    private static final long serialVersionUID=1L;

    /**
     * The AUTO strategy names the sequence generator below, so new rows take their classid from
     * PUB_GOODS_CLASS_seq.
     */
    @Id
    @GeneratedValue(strategy=GenerationType.AUTO,generator="PUB_GOODS_CLASS_seq")
    @SequenceGenerator(name="PUB_GOODS_CLASS_seq",sequenceName="PUB_GOODS_CLASS_seq")
    private Long classid;

    @Column(name="CLASSTYPEID")
    private Long classtypeid;

    @Column(name="CLASSNO")
    private String classno;

    @Column(name="CLASSNAME")
    private String classname;

    @Column(name="LEAFFLAG")
    private Long leafflag;

    //非持久字段
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="parentclassid",referencedColumnName="classid")
    private DosageForm parentForm;

    //非持久字段
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="inputmanid",referencedColumnName="employeeid")
    private Employee inputMan;

    @Column(name="CREDATE")
    private Date credate;

    //持久一级字段
    @Column
    private Long parentclassid;

    public Long getClassid(){
        return classid;
    }

    public void setClassid(Long classid){
        this.classid = classid;
    }

    public DosageForm(){
        
    }

    // 用于新建单据的空对象
    public DosageForm(EOTDefObj eotDefObj){

        // Only the status is set, to EOTSTATUS_NULL; every field stays null.
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);

    }

    public Long getClasstypeid(){
        return classtypeid;
    }

    public void setClasstypeid(Long classtypeid){
        this.classtypeid = classtypeid;
    }

    public String getClassno(){
        return classno;
    }

    public void setClassno(String classno){
        this.classno = classno;
    }

    public String getClassname(){
        return classname;
    }

    public void setClassname(String classname){
        this.classname = classname;
    }

    public Long getLeafflag(){
        return leafflag;
    }

    public void setLeafflag(Long leafflag){
        this.leafflag = leafflag;
    }

    @Deprecated
    public DosageForm getParentForm(){

        return parentForm;
    }

    @Deprecated
    public void setParentForm(DosageForm parentForm){
        this.parentForm = parentForm;
    }

    @Deprecated
    public Employee getInputMan(){

        return inputMan;
    }

    @Deprecated
    public void setInputMan(Employee inputMan){
        this.inputMan = inputMan;
    }

    public Date getCredate(){
        return credate;
    }

    public void setCredate(Date credate){
        this.credate = credate;
    }


    /**
     * The record has no child collections: this returns null for any form id, and getChildsID
     * returns an empty array.
     */
    public List<EOTEntity> getChildDataByFormId(String childFormId){
        return null;
    }
    
    public String[] getChildsID(){
        return new String[0];
    }
    
    @Override
    public void distributeChild(String childFormId) {
        List list = (List) getChilds().get(childFormId);
        super.distributeChild(childFormId);
    }

    public int compareTo(Object o){
        return 0;
    }

    @Override
    public String[] getAllProperties(){
        // The parentForm.* and inputMan.* paths go through the transient references, so they carry
        // values only when those references were set in code.
        return new String[] { "eotstatus","classtypeid","classno","classname","leafflag","parentForm.classid","parentForm.classname","inputMan.employeeId","inputMan.employeeName","credate","classid" };

    }

    public String[] getllPropertiesNew(){
        return new String[] { "eotstatus","classtypeid","classno","classname","leafflag","parentScope.classid","parentScope.classname"
                ,"inputMan.employeeId","inputMan.employeeName","credate","classid" };

    }
    
    public String getDescription(){
        return null;
    }

    @Override
    public Long getEOTId(){
        // The framework id is classid, which is null until the record is saved.
        return this.getClassid();
    }

    @Override
    public EOTEntity getParentEntity(){
        // Uses the transient reference rather than parentclassid, so this is null unless
        // setParentForm was called.
        return this.getParentForm();
    }

    public void setParentclassid(Long parentclassid){
        this.parentclassid = parentclassid;
    }

    public Long getParentclassid(){

        return parentclassid;
    }

    /**
     * The persisted counterpart of inputMan, mapped to a column named after the field.
     */
    @Column
    private Long inputmanid;

    public void setInputmanid(Long inputmanid){
        this.inputmanid = inputmanid;
    }

    public Long getInputmanid(){
        return inputmanid;
    }

}
