/*
 * Holds the search criteria for goods destruction records, one HighQuery per searchable field.
 * Each criterion is built with the Java type its values take: Long for ids, statuses and flags,
 * String for text, and Date for dates. Callers get a criterion through its getter and fill it in
 * place, or put in a whole new HighQuery through the setter. Two criteria, entryid and inputmanid,
 * are built with a second argument that gives a dotted path. getAllProperties names six of the
 * criteria, and compareTo and getDescription return fixed values.
 */
package com.meldavan.scm.gsp.base.goodsdestroyinfo.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * gsp
 * <p/>
 * gsp的java实体文件
 */
public class GoodsDestroyQuery extends EOTEntity {

    /**
     * Fixed at 1, so the serialization identity stays the same when fields are added or removed;
     * changing it makes instances serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 销毁ID
     */
    private HighQuery destroydocid = new HighQuery(Long.class);

    /**
     * 单据状态
     */
    private HighQuery usestatus = new HighQuery(Long.class);

    /**
     * 货位号
     */
    private HighQuery entryid = new HighQuery(Long.class,"entry.entryid");

    /**
     * 经理备注
     */
    private HighQuery mainapprovememo = new HighQuery(String.class);

    /**
     * 经理审核人ID
     */
    private HighQuery mainapprovemanid = new HighQuery(Long.class);

    /**
     * 经理审核日期
     */
    private HighQuery mainapprovedate = new HighQuery(Date.class);

    /**
     * 经理审核标志
     */
    private HighQuery mainapproveflag = new HighQuery(Long.class);

    /**
     * 检验员备注
     */
    private HighQuery quapprovememo = new HighQuery(String.class);

    /**
     * 检验员人ID
     */
    private HighQuery quapprovemanid = new HighQuery(Long.class);

    /**
     * 检验员审核日期
     */
    private HighQuery quapprovedate = new HighQuery(Date.class);

    /**
     * 是否不合格
     */
    private HighQuery quapproveflag = new HighQuery(Long.class);

    /**
     * 审核人备注
     */
    private HighQuery suapprovememo = new HighQuery(String.class);

    /**
     * 审核人ID
     */
    private HighQuery suapprovemanid = new HighQuery(Long.class);

    /**
     * 审核人审核日期
     */
    private HighQuery suapprovedate = new HighQuery(Date.class);

    /**
     * 审核是否通过
     */
    private HighQuery suapproveflag = new HighQuery(Long.class);

    /**
     * 倒检日期
     */
    private HighQuery inspectdate = new HighQuery(Date.class);

    /**
     * 销毁日期
     */
    private HighQuery execdate = new HighQuery(Date.class);

    /**
     * 销毁地点
     */
    private HighQuery destroyaddress = new HighQuery(String.class);

    /**
     * 销毁方式
     */
    private HighQuery destroytype = new HighQuery(String.class);

    /**
     * 录入人ID
     */
    private HighQuery inputmanid = new HighQuery(Long.class,"inputMan.employeeId");
    
    /**
     * 检验人姓名
     */
    private HighQuery inspectmanname = new HighQuery(String.class);

    /**
     * 执行人
     */
    private HighQuery execmanid = new HighQuery(Long.class);

    /**
     * 销毁原因
     */
    private HighQuery destroyreason = new HighQuery(String.class);

    /**
     * 销毁日期
     */
    private HighQuery destroydate = new HighQuery(Date.class);

    /**
     * 录入日期
     */
    private HighQuery credate = new HighQuery(Date.class);
    /**
     * @return 销毁ID
     */
    public HighQuery getDestroydocid() {
        // Returns the held HighQuery instance itself, not a copy, so conditions set on the
        // returned object change this query directly; every getter below behaves the same way.
        return destroydocid;
    }

    /**
     * 设置销毁ID
     */
    public void setDestroydocid(HighQuery destroydocid) {
        // Replaces the whole criterion object, including the value type it was built with; passing
        // null leaves the field null, and later callers of the getter receive that null.
        this.destroydocid = destroydocid;
    }

    /**
     * @return 单据状态
     */
    public HighQuery getUsestatus(){
        // The document-status criterion holds Long values and is one of the six names returned by
        // getAllProperties.
        return usestatus;
    }

    /**
     * 设置单据状态
     */
    public void setUsestatus(HighQuery usestatus) {
        this.usestatus = usestatus;
    }

    /**
     * @return 货位号
     */
    public HighQuery getEntryid(){
        // Unlike most criteria, entryid was built with the dotted path "entry.entryid" as its
        // second argument; a replacement passed to setEntryid carries that path only if the caller
        // builds it the same way.
        return entryid;
    }

    /**
     * 设置货位号
     */
    public void setEntryid(HighQuery entryid) {
        this.entryid = entryid;
    }

    /**
     * @return 经理备注
     */
    public HighQuery getMainapprovememo(){
        return mainapprovememo;
    }

    /**
     * 设置经理备注
     */
    public void setMainapprovememo(HighQuery mainapprovememo) {
        this.mainapprovememo = mainapprovememo;
    }

    /**
     * @return 经理审核人ID
     */
    public HighQuery getMainapprovemanid(){
        return mainapprovemanid;
    }

    /**
     * 设置经理审核人ID
     */
    public void setMainapprovemanid(HighQuery mainapprovemanid) {
        this.mainapprovemanid = mainapprovemanid;
    }

    /**
     * @return 经理审核日期
     */
    public HighQuery getMainapprovedate(){
        return mainapprovedate;
    }

    /**
     * 设置经理审核日期
     */
    public void setMainapprovedate(HighQuery mainapprovedate) {
        this.mainapprovedate = mainapprovedate;
    }

    /**
     * @return 经理审核标志
     */
    public HighQuery getMainapproveflag(){
        // Like the other approval flags, mainapproveflag is typed Long rather than Boolean, so
        // conditions placed on it take Long values.
        return mainapproveflag;
    }

    /**
     * 设置经理审核标志
     */
    public void setMainapproveflag(HighQuery mainapproveflag) {
        this.mainapproveflag = mainapproveflag;
    }

    /**
     * @return 检验员备注
     */
    public HighQuery getQuapprovememo(){
        return quapprovememo;
    }

    /**
     * 设置检验员备注
     */
    public void setQuapprovememo(HighQuery quapprovememo) {
        this.quapprovememo = quapprovememo;
    }

    /**
     * @return 检验员人ID
     */
    public HighQuery getQuapprovemanid(){
        return quapprovemanid;
    }

    /**
     * 设置检验员人ID
     */
    public void setQuapprovemanid(HighQuery quapprovemanid) {
        this.quapprovemanid = quapprovemanid;
    }

    /**
     * @return 检验员审核日期
     */
    public HighQuery getQuapprovedate(){
        return quapprovedate;
    }

    /**
     * 设置检验员审核日期
     */
    public void setQuapprovedate(HighQuery quapprovedate) {
        this.quapprovedate = quapprovedate;
    }

    /**
     * @return 是否不合格
     */
    public HighQuery getQuapproveflag(){
        return quapproveflag;
    }

    /**
     * 设置是否不合格
     */
    public void setQuapproveflag(HighQuery quapproveflag) {
        this.quapproveflag = quapproveflag;
    }

    /**
     * @return 审核人备注
     */
    public HighQuery getSuapprovememo(){
        return suapprovememo;
    }

    /**
     * 设置审核人备注
     */
    public void setSuapprovememo(HighQuery suapprovememo) {
        this.suapprovememo = suapprovememo;
    }

    /**
     * @return 审核人ID
     */
    public HighQuery getSuapprovemanid(){
        return suapprovemanid;
    }

    /**
     * 设置审核人ID
     */
    public void setSuapprovemanid(HighQuery suapprovemanid) {
        this.suapprovemanid = suapprovemanid;
    }

    /**
     * @return 审核人审核日期
     */
    public HighQuery getSuapprovedate(){
        return suapprovedate;
    }

    /**
     * 设置审核人审核日期
     */
    public void setSuapprovedate(HighQuery suapprovedate) {
        this.suapprovedate = suapprovedate;
    }

    /**
     * @return 审核是否通过
     */
    public HighQuery getSuapproveflag(){
        // suapproveflag is its own HighQuery object, separate from quapproveflag and
        // mainapproveflag; a condition set on one of them does not affect the others.
        return suapproveflag;
    }

    /**
     * 设置审核是否通过
     */
    public void setSuapproveflag(HighQuery suapproveflag) {
        this.suapproveflag = suapproveflag;
    }

    /**
     * @return 倒检日期
     */
    public HighQuery getInspectdate(){
        return inspectdate;
    }

    /**
     * 设置倒检日期
     */
    public void setInspectdate(HighQuery inspectdate) {
        this.inspectdate = inspectdate;
    }

    /**
     * @return 销毁日期
     */
    public HighQuery getExecdate(){
        // execdate and destroydate carry the same description but are separate Date criteria; only
        // destroydate is among the names returned by getAllProperties.
        return execdate;
    }

    /**
     * 设置销毁日期
     */
    public void setExecdate(HighQuery execdate) {
        this.execdate = execdate;
    }

    /**
     * @return 销毁地点
     */
    public HighQuery getDestroyaddress(){
        return destroyaddress;
    }

    /**
     * 设置销毁地点
     */
    public void setDestroyaddress(HighQuery destroyaddress) {
        this.destroyaddress = destroyaddress;
    }

    /**
     * @return 销毁方式
     */
    public HighQuery getDestroytype(){
        return destroytype;
    }

    /**
     * 设置销毁方式
     */
    public void setDestroytype(HighQuery destroytype) {
        this.destroytype = destroytype;
    }

    /**
     * @return 录入人ID
     */
    public HighQuery getInputmanid(){
        // inputmanid is the other criterion built with a dotted path, "inputMan.employeeId", the
        // same name that GoodsFirstOp.getAllProperties lists for its entry-person link.
        return inputmanid;
    }

    /**
     * 设置录入人ID
     */
    public void setInputmanid(HighQuery inputmanid) {
        this.inputmanid = inputmanid;
    }

    /**
     * @return 检验人姓名
     */
    public HighQuery getInspectmanname(){
        // inspectmanname is a String criterion, while the other person fields here hold Long ids.
        return inspectmanname;
    }

    /**
     * 设置检验人姓名
     */
    public void setInspectmanname(HighQuery inspectmanname) {
        this.inspectmanname = inspectmanname;
    }
    
    /**
     * @return 执行人
     */
    public HighQuery getExecmanid(){
        return execmanid;
    }

    /**
     * 设置执行人
     */
    public void setExecmanid(HighQuery execmanid) {
        this.execmanid = execmanid;
    }

    /**
     * @return 销毁原因
     */
    public HighQuery getDestroyreason(){
        return destroyreason;
    }

    /**
     * 设置销毁原因
     */
    public void setDestroyreason(HighQuery destroyreason) {
        this.destroyreason = destroyreason;
    }

    /**
     * @return 销毁日期
     */
    public HighQuery getDestroydate(){
        return destroydate;
    }

    /**
     * 设置销毁日期
     */
    public void setDestroydate(HighQuery destroydate) {
        this.destroydate = destroydate;
    }

    /**
     * @return 录入日期
     */
    public HighQuery getCredate(){
        return credate;
    }

    /**
     * 设置录入日期
     */
    public void setCredate(HighQuery credate) {
        this.credate = credate;
    }

    public int compareTo(Object arg0) {
        // Returns 0 for any argument, including null, so any ordering by this method treats every
        // instance as equal to every other object.
        return 0;
    }

    /**
     * 该方法返回实体bean的所有属性，实现字段转换功能。
     *
     */
    @Override
    public String[] getAllProperties() {
        // Builds a new array on each call, naming destroydocid, destroydate, destroyreason,
        // inputmanid, credate and usestatus in that order; the other nineteen criteria are not
        // named, so a consumer of this array sees only these six.
        return new String[]{"destroydocid",
        					"destroydate",
        					"destroyreason",
        					"inputmanid",
        					"credate",
        					"usestatus"      					
        					};
    }

    public String getDescription(){
        // Always null, so callers that show a description get no text from this class.
        return null;
    }

}
