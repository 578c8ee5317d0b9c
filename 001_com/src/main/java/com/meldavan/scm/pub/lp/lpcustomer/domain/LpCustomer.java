/*
 * Maps a customer record onto the table LP_PUB_CUSTOMER as a JPA entity built on the platform's
 * EOTEntity base. The record holds the name, codes, address and status, and who entered and
 * confirmed it. Its key comes from a database sequence, and every other field is a plain column
 * reached through a setter and getter pair. The class also answers the base class's metadata
 * calls: getChildsID names its one child form, getChildDataByFormId routes that form id to the
 * child list, and getAllProperties and getllPropertiesNew return fixed arrays of property names.
 * Only the one-argument constructor sets the platform status.
 */
package com.meldavan.scm.pub.lp.lpcustomer.domain;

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

@Entity
@Table(name="LP_PUB_CUSTOMER")
public class LpCustomer extends EOTEntity {

    private static final long serialVersionUID = 1L;

    /**
     * 客户ID,主键
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "LP_PUB_CUSTOMER_seq")
    @SequenceGenerator(name = "LP_PUB_CUSTOMER_seq", sequenceName = "LP_PUB_CUSTOMER_seq")
    private Long customid;
    /**
     * The generator on the field normally fills customid from the sequence LP_PUB_CUSTOMER_seq
     * when a row is inserted.
     */
    public void setCustomid(Long customid) {
        this.customid = customid;
    }
    public Long getCustomid() {
        return this.customid;
    }

    /**
     * 确认时间
     */
    @Column(name = "CONFIRMDATE")
    private Date confirmdate;

    /**
     * 确认录入人ID
     */
    @Column(name = "CONFIRMMANID")
    private Long confirmmanid;

    /**
     * 地址
     */
    @Column(name = "ADDRESS")
    private String address;

    /**
     * 有效状态:缺省0:有效
                   1:无效
     */
    @Column(name = "USESTATUS")
    private Long usestatus;

    /**
     * 录入人ID
     */
    @Column(name = "INPUTMANID")
    private Long inputmanid;

    /**
     * 录入时间
     */
    @Column(name = "CREDATE")
    private Date credate;

    /**
     * 备注
     */
    @Column(name = "MEMO")
    private String memo;

    /**
     * 客户名称
     */
    @Column(name = "CUSTOMNAME")
    private String customname;

    /**
     * 客户编码
     */
    @Column(name = "CUSTOMNO")
    private String customno;

    /**
     * 客户助记码
     */
    @Column(name = "CUSTOMOPCODE")
    private String customopcode;



    /**
     * The persistence provider needs a no-argument constructor to build the rows it loads; this
     * one leaves eotstatus at the base class's starting value.
     */
    public LpCustomer() {}

    /**
     * 构造函数
     */
    public LpCustomer(EOTDefObj eotDefObj) {
        // The eotDefObj argument is never read; the only effect is to mark the new object's
        // platform status as EOTSTATUS_NULL.
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    //属性的set,get方法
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

    public void setAddress(String address) {
        this.address = address;
    }
    public String getAddress() {
        return this.address;
    }

    /**
     * Overrides the inherited setter so the value goes into this class's own mapped usestatus
     * field, which getUsestatus reads back.
     */
    @Override
    public void setUsestatus(Long usestatus) {
        this.usestatus = usestatus;
    }
    public Long getUsestatus() {
        return this.usestatus;
    }

    public void setInputmanid(Long inputmanid) {
        this.inputmanid = inputmanid;
    }
    public Long getInputmanid() {
        return this.inputmanid;
    }

    public void setCredate(Date credate) {
        this.credate = credate;
    }
    public Date getCredate() {
        return this.credate;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
    public String getMemo() {
        return this.memo;
    }

    public void setCustomname(String customname) {
        this.customname = customname;
    }
    public String getCustomname() {
        return this.customname;
    }

    public void setCustomno(String customno) {
        this.customno = customno;
    }
    public String getCustomno() {
        return this.customno;
    }

    public void setCustomopcode(String customopcode) {
        this.customopcode = customopcode;
    }
    public String getCustomopcode() {
        return this.customopcode;
    }




    //获取子表单信息函数
    public List<EOTEntity> getChildDataByFormId(String childFormId) {
        // The literal is the receiver, so a null childFormId falls through to the null result
        // instead of throwing. The match is exact and case-sensitive and must agree with the id
        // that getChildsID returns.
        if ("lpCustomerEmp".equals(childFormId)) {
            List details = this.getLpCustomerEmps();
            return details;
        }
        // Any other form id yields null rather than an empty list, so callers have to check for
        // null.
        return null;
    }
    //子表单的list
    private List getLpCustomerEmps() {
        return null;
    }


    /**
     * Adding a child form means extending both this array and the branch in getChildDataByFormId.
     */
    public String[] getChildsID() {
        return new String[]{"lpCustomerEmp"};
    }

    public int compareTo(Object o) {
        return 0;
    }

    @Override
    public String[] getAllProperties() {
        // The names are plain strings, so renaming a field means renaming it here too; wf_status
        // is not declared in this class.
        return new String[]{"wf_status","confirmdate","confirmmanid","address","usestatus","inputmanid","credate","memo","customname","customno","customopcode","customid"};
    }

    //产生新的属性数组
    public String[] getllPropertiesNew() {
        // Unlike getAllProperties, this list adds processinstanceid and eotstatus, replaces
        // confirmmanid and inputmanid with dotted names under confirmMan and inputMan, and ends
        // with three customer.* names; the plain customid is absent.
        return new String[]{"wf_status","processinstanceid","eotstatus","confirmdate","confirmMan.employeeId","confirmMan.employeeName","address","usestatus","inputMan.employeeId","inputMan.employeeName","credate","memo","customname","customno","customopcode",
                "customer.customopcode","customer.customname","customer.customid"};
    }

    public String getDescription() {
        return null;
    }
}
