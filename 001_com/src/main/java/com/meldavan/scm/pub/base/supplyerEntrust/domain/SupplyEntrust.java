/*
 * JPA entity for table PUB_SUPPLYER_ENTRUST that links a supplier id and a goods id, with a use
 * status and the id of the employee who entered the row. Only the id columns are persisted. The
 * Employee, Goods and Supplyer objects are @Transient, so they must be filled in separately. The
 * property lists return dotted paths into those objects, so those columns only have values when
 * the objects are set.
 */
package com.meldavan.scm.pub.base.supplyerEntrust.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;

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

@Entity
@Table(name="PUB_SUPPLYER_ENTRUST")
public class SupplyEntrust extends EOTEntity{
	private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "PUB_SUPPLYER_ENTRUST_seq")
    @SequenceGenerator(name="PUB_SUPPLYER_ENTRUST_seq",sequenceName="PUB_SUPPLYER_ENTRUST_seq")
    private Long id;

    @Column(name="SUPPLYID")
    private Long supplyid;
    @Column(name="GOODSID")
    private Long goodsid;
 
    @Column(name="USESTATUS")
    private Long usestatus;
    
    @Column(name="INPUTMANID")
    private Long inputmanid;
    @Transient
    @JoinColumn(name="INPUTMANID",referencedColumnName="employeeId")
    private Employee inputMan;
    
    @Transient
    @JoinColumn(name="GOODSID")
    private Goods goods;
    
    @Transient
    @JoinColumn(name="supplyid")
    private Supplyer supplyer;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

    public SupplyEntrust(){}
    
	/**
	 * The argument is ignored; this constructor only sets eotstatus to EOTSTATUS_NULL, while the
	 * no-arg constructor leaves eotstatus as the base class sets it.
	 */
	public SupplyEntrust(EOTDefObj eotDefObj) {
        //在此处设置生成方的状态
        setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Employee getInputMan() {
		return inputMan;
	}

	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public Supplyer getSupplyer() {
		return supplyer;
	}


	public void setSupplyer(Supplyer supplyer) {
		this.supplyer = supplyer;
	}
	public void setSupplyid(Long supplyid){
        this.supplyid= supplyid;
    }
    public Long getSupplyid(){
        return this.supplyid;
    }
	public void setGoodsid(Long goodsid){
        this.goodsid= goodsid;
    }
    public Long getGoodsid(){
        return this.goodsid;
    }
    @Override
    public void setUsestatus(Long usestatus){
        this.usestatus= usestatus;
    }
    public Long getUsestatus(){
        return this.usestatus;
    }

	/**
	 * Returns null rather than an empty list, so callers must check for null; getChildsID reports
	 * no children through an empty array.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	public String[] getChildsID() {
		return new String[0];
	}

	public String getDescription() {
		return null;
	}
	
    /**
     * Every pair of instances compares as equal.
     */
    public int compareTo(Object o) {
        return 0;
    }
	@Override
	public String[] getAllProperties() {
		// Entries such as goods.factory.factoryname walk through the transient goods object and
		// its factory, so they resolve only when that chain is populated.
		String[] attrNames={"supplyid","goodsid","usestatus","id",
				"supplyer.supplyopcode","inputmanid","supplyer.supplyname",
				"goods.opcode","goods.goodsname",
				"goods.goodstype","goods.prodarea","goods.factory.factoryname",
				"inputMan.employeeName"
				
		};
		return attrNames;
	}
	/**
	 * 控制台查询默认查询结果
	 */
	public String[] getllPropertiesNew() {
		// eotstatus, processinstanceid and wf_status are not declared in this class and must come
		// from EOTEntity.
		String[] attrNames={"supplyer.supplyid","supplyer.supplyname","supplyer.supplyopcode",
				"goods.goodsid",
				"goods.goodsname","goods.opcode",
				
				"usestatus","eotstatus","processinstanceid","wf_status","id"
				};
		return attrNames;
	}
}
