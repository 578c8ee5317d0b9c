/*
 * JPA entity for the BMS_BOXUP_DOC table, whose key boxdocid is the value that PackRecDtl rows
 * store in their own boxdocid column. New keys come from BMS_BOXUP_DOC_seq on save, and the other
 * columns map onto fields with plain getters and setters. Through EOTEntity hooks it declares one
 * child form, "packRecDtl", answered by getChildDataByFormId. The boxman Employee is @Transient,
 * so JPA neither loads nor stores it, and the @JoinColumn on that field is ignored; callers must
 * set it themselves.
 */
package com.meldavan.scm.tr.base.packrecord.domain;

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
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * 箱记录 表头 
 **/
@Entity
@Table(name = "BMS_BOXUP_DOC")
public class PackRecord extends EOTEntity {

    private static final long serialVersionUID = 1L;
    /*
     *boxdocid
     */
    @Id
    @GeneratedValue(strategy=GenerationType.AUTO,generator="BMS_BOXUP_DOC_seq")
    @SequenceGenerator(name="BMS_BOXUP_DOC_seq",sequenceName="BMS_BOXUP_DOC_seq")
    private Long boxdocid ;

    /**
     * Leave the key null for a new record; Hibernate assigns it from the sequence when the record
     * is saved.
     */
    public Long getBoxdocid(){
        return boxdocid;
    }

    public void setBoxdocid(Long boxdocid){
        this.boxdocid = boxdocid;
    }

    public PackRecord(){}

    /**
     * The EOTDefObj argument is not used; only the status is set, to EOTConstant.EOTSTATUS_NULL.
     */
    public PackRecord(EOTDefObj eotDefObj){
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    /**
     * boxno 箱号 
     **/
    @Column(name = "BOXNO")
    private String boxno;

    /**
     * boxmanid 装箱人id 
     **/
    @Column(name = "BOXMANID")
    private Long boxmanid;

    /**
     * boxdate 出库时间  
     **/
    @Column(name = "BOXDATE")
    private Date boxdate;

    /**
     * customid 客户id
     **/
    @Column(name = "CUSTOMID")
    private Long customid;

    /**
     * operationtype 进出  in\out\middle 进出
     **/
    @Column(name = "OPERATIONTYPE")
    private Long operationtype;

    /**
     * trid 运输方式
     **/
    @Column(name = "TRID")
    private Long trid;

    /**
     * deskid 装箱台id 
     **/
    @Column(name = "DESKID")
    private Long deskid;

    /**
     * num 箱单总箱数 
     **/
    @Column(name = "NUM")
    private Long num;

    /**
     * sum 箱单总毛重 
     **/
    @Column(name = "SUM")
    private Long sum;

    /**
     * jhdownflag 拉取框计数器\ 回传到框下载 
     **/
    @Column(name = "JHDOWNFLAG")
    private Long jhdownflag;


    public void setBoxno(String boxno){
        this.boxno=boxno;
    }

    public String getBoxno(){
        return this.boxno;
    }
    public void setBoxmanid(Long boxmanid){
        this.boxmanid=boxmanid;
    }

    public Long getBoxmanid(){
        return this.boxmanid;
    }
    public void setBoxdate(Date boxdate){
        this.boxdate=boxdate;
    }

    public Date getBoxdate(){
        return this.boxdate;
    }
    public void setCustomid(Long customid){
        this.customid=customid;
    }

    public Long getCustomid(){
        return this.customid;
    }
    public void setOperationtype(Long operationtype){
        this.operationtype=operationtype;
    }

    public Long getOperationtype(){
        return this.operationtype;
    }
    public void setTrid(Long trid){
        this.trid=trid;
    }

    public Long getTrid(){
        return this.trid;
    }
    public void setDeskid(Long deskid){
        this.deskid=deskid;
    }

    public Long getDeskid(){
        return this.deskid;
    }
    public void setNum(Long num){
        this.num=num;
    }

    public Long getNum(){
        return this.num;
    }
    public void setSum(Long sum){
        this.sum=sum;
    }

    public Long getSum(){
        return this.sum;
    }
    public void setJhdownflag(Long jhdownflag){
        this.jhdownflag=jhdownflag;
    }

    public Long getJhdownflag(){
        return this.jhdownflag;
    }




    /**
     * Only the exact, case-sensitive id "packRecDtl" reaches the getPackRecDtls branch; any other
     * id, including null, returns null. Calling equals on the literal keeps a null argument from
     * throwing.
     */
    public List<EOTEntity> getChildDataByFormId(String childFormId) {
        if("packRecDtl".equals(childFormId)) {
            List details = getPackRecDtls();
            return details;
        }
        return null;
    }

    private List getPackRecDtls() {
        return null;
    }

    /**
     * This id must stay identical to the literal tested in getChildDataByFormId; changing one
     * without the other means the child list is never returned.
     */
    public String[] getChildsID() {
        return new String[]{"packRecDtl" ,};
    }

    public int compareTo(Object o) {
        return 0;
    }

    public String getDescription() {
        return null;
    }


    /**
     * Lists the ten column fields and the key boxdocid, then the path "boxman.employeeName"
     * through the transient boxman, which stays null unless setBoxman is called.
     */
    @Override
    public String[] getAllProperties(){
        return new String[] { "boxno", "boxmanid", "boxdate", "customid", "operationtype", "trid", "deskid", "num", "sum", "jhdownflag", "boxdocid" ,"boxman.employeeName"};
    }


    /**
     * Sixteen entries: customid is followed by customer.* paths, and eotstatus, processinstanceid
     * and wf_status are added. None of these paths is declared in this class, and boxman is not
     * listed.
     */
    public String[] getllPropertiesNew(){
        return new String[]{ "boxno", "boxmanid", "boxdate", "customer.customopcode", "customer.customname", "customer.customid", "operationtype", "trid", "deskid", "eotstatus", "processinstanceid", "wf_status", "num", "sum", "jhdownflag", "boxdocid" ,};
    }

    /**
     * boxman is held apart from the boxmanid column: setBoxman does not change boxmanid and
     * setBoxmanid does not change boxman, so callers must keep the two in step.
     */
    @Transient
	@JoinColumn(name = "boxmanid", referencedColumnName = "employeeid")
	private Employee boxman;

	public Employee getBoxman() {
		return boxman;
	}

	public void setBoxman(Employee boxman) {
		this.boxman = boxman;
	}

}
