/*
 * Maps one person who belongs to a customer onto the table lp_pub_customer_emp, with contact
 * details, a receiver's name, phone and address, a status and a product reference. The row points
 * back to its customer only through the bare customid number, and to a product through the goodsid
 * number. The Goods object kept beside goodsid lives in memory only. This entity serves as the
 * lpCustomerEmp child form that LpCustomer names, and it has no child forms of its own. Its
 * property-name arrays mix its own fields with dotted goods.* and customer.* names.
 */
package com.meldavan.scm.pub.lp.lpcustomer.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.goods.domain.Goods;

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

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * Every field except the transient goods maps to a column of lp_pub_customer_emp.
 */
@Entity
@Table(name="lp_pub_customer_emp")
public class LpCustomerEmp extends EOTEntity {

    private static final long serialVersionUID = 1L;

    /**
     * 客户人员ID,主键
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "lp_pub_customer_emp_seq")
    @SequenceGenerator(name = "lp_pub_customer_emp_seq", sequenceName = "lp_pub_customer_emp_seq")
    private Long employeeid;
    /**
     * The generator on the field normally supplies this key from the sequence
     * lp_pub_customer_emp_seq when a row is inserted.
     */
    public void setEmployeeid(Long employeeid) {
        this.employeeid = employeeid;
    }
    public Long getEmployeeid() {
        return this.employeeid;
    }

    /**
     * 客户ID,主表关联字段
     */
    @Column(name = "CUSTOMID")
    private Long customid;

    /**
     * 人员助记码
     */
    @Column(name = "OPCODE")
    private String opcode;

    /**
     * 人员名称
     */
    @Column(name = "EMPLOYEENAME")
    private String employeename;

    /**
     * 备注
     */
    @Column(name = "MEMO")
    private String memo;

    /**
     * 有效状态:缺省0:有效
                   1:无效
     */
    @Column(name = "USESTATUS")
    private Long usestatus;

    /**
     * 邮箱
     */
    @Column(name = "EMAIL")
    private String email;

    /**
     * 电话
     */
    @Column(name = "PHONE")
    private String phone;

    /**
     * 手机号码
     */
    @Column(name = "MOBILENO")
    private String mobileno;

    /**
     * 地址
     */
    @Column(name = "ADDRESS")
    private String address;

    /**
     * 收货人
     */
    @Column(name = "RECMAN")
    private String recman;

    /**
     * 收货人电话
     */
    @Column(name = "RECPHONE")
    private String recphone;

    /**
     * 收货人地址
     */
    @Column(name = "RECADDRESS")
    private String recaddress;

    /**
     * 产品
     */
    @Column(name = "GOODSID")
    private Long goodsid;

    /**
     * 外键：产品
     */
    @Transient
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "GOODSID")   //MM端关联对象本身ID的列名
    private Goods goods;



    /**
     * The persistence provider uses this constructor to build loaded rows; it leaves eotstatus at
     * the base class's starting value.
     */
    public LpCustomerEmp() {}

    /**
     * 构造函数
     */
    public LpCustomerEmp(EOTDefObj eotDefObj) {
        // Ignores eotDefObj and only sets the platform status to EOTSTATUS_NULL, the same as
        // LpCustomer's constructor does.
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    //属性的set,get方法
    public Long getGoodsid() {
        // goodsid is the persisted product link; changing it does not touch goods, so the two can
        // disagree until the caller sets both.
        return goodsid;
    }

    public void setGoodsid(Long goodsid) {
        this.goodsid = goodsid;
    }

    public Goods getGoods() {
        return goods;
    }

    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    /**
     * customid stores the owning LpCustomer's key as a bare number. No relationship is mapped, so
     * this entity neither loads that customer nor checks that it exists.
     */
    public void setCustomid(Long customid) {
        this.customid = customid;
    }
    public Long getCustomid() {
        return this.customid;
    }

    public void setOpcode(String opcode) {
        this.opcode = opcode;
    }
    public String getOpcode() {
        return this.opcode;
    }

    public void setEmployeename(String employeename) {
        this.employeename = employeename;
    }
    public String getEmployeename() {
        return this.employeename;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
    public String getMemo() {
        return this.memo;
    }

    /**
     * Overrides the inherited setter so the value goes into this class's mapped usestatus field,
     * which getUsestatus returns.
     */
    @Override
    public void setUsestatus(Long usestatus) {
        this.usestatus = usestatus;
    }
    public Long getUsestatus() {
        return this.usestatus;
    }

    public void setEmail(String email) {
        this.email = email;
    }
    public String getEmail() {
        return this.email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
    public String getPhone() {
        return this.phone;
    }

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }
    public String getMobileno() {
        return this.mobileno;
    }

    public void setAddress(String address) {
        this.address = address;
    }
    public String getAddress() {
        return this.address;
    }

    /**
     * The receiver details are stored apart from the person's own phone and address, and
     * LpCustomerEmpQuery offers no criteria for them or for goodsid.
     */
    public String getRecman() {
        return recman;
    }

    public void setRecman(String recman) {
        this.recman = recman;
    }

    public String getRecphone() {
        return recphone;
    }

    public void setRecphone(String recphone) {
        this.recphone = recphone;
    }

    public String getRecaddress() {
        return recaddress;
    }

    public void setRecaddress(String recaddress) {
        this.recaddress = recaddress;
    }

    //获取子表单信息函数
    public List<EOTEntity> getChildDataByFormId(String childFormId) {
        // This always returns null because the entity declares no child forms, which matches the
        // empty array from getChildsID.
        return null;
    }

    public String[] getChildsID() {
        // An empty array rather than null lets callers loop over the result without a null check.
        return new String[0];
    }

    public int compareTo(Object o) {
        return 0;
    }

    @Override
    public String[] getAllProperties() {
        // Begins with the persisted columns, then adds five goods.* names that exist only through
        // the transient goods object, including the two-level goods.factory.factoryname.
        return new String[]{"customid","opcode","employeename","memo","usestatus","email","phone","mobileno","address","employeeid","recman","recphone","recaddress","goodsid","goods.goodsname","goods.opcode",
                "goods.goodstype","goods.goodsunit","goods.factory.factoryname"};
    }

    //产生新的属性数组
    public String[] getllPropertiesNew() {
        // Begins with three customer.* names although this class holds only customid, adds
        // eotstatus, processinstanceid and wf_status, which no field here declares, and leaves out
        // the receiver and goods fields.
        return new String[]{"customer.customopcode","customer.customname","customer.customid","opcode","employeename","memo","usestatus","email","phone","mobileno","address","eotstatus","processinstanceid","wf_status",
                "employeeid"
               };
    }

    public String getDescription() {
        return null;
    }
}
