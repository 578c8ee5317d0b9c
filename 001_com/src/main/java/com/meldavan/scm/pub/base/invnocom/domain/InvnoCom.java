/*
 * JPA entity for one row of BMS_INVNO_COMPANY. It holds text, id, status, date and amount columns,
 * each mapped to the upper-case column named in its annotation, with the id drawn from a sequence.
 * Besides plain accessors, it fills in hooks that the base entity type expects: the property name
 * lists, child lookups and the usestatus setter. It also has a constructor that starts an instance
 * in the platform's null status.
 */
package com.meldavan.scm.pub.base.invnocom.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;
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
@Table(name = "BMS_INVNO_COMPANY")
public class InvnoCom extends EOTEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * AUTO strategy with a named sequence generator. Where the database supports sequences, the id
	 * comes from BMS_INVNO_COMPANY_seq when the entity is saved, so it stays null on a new
	 * instance until then.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_INVNO_COMPANY_seq")
	@SequenceGenerator(name = "BMS_INVNO_COMPANY_seq", sequenceName = "BMS_INVNO_COMPANY_seq")
	private Long invnocomid;

	public Long getInvnocomid() {
		return invnocomid;
	}

	public void setInvnocomid(Long invnocomid) {
		this.invnocomid = invnocomid;
	}

	@Column(name = "MEMO")
	private String memo;
	@Column(name = "CONFIRMMANID")
	private Long confirmmanid;
	@Column(name = "CONFIRMDATE")
	private Date confirmdate;
	@Column(name = "INPUTMANID")
	private Long inputmanid;
	@Column(name = "CREDATE")
	private Date credate;
	@Column(name = "ENTRYID")
	private Long entryid;
	@Column(name = "USESTATUS")
	private Long usestatus;
	@Column(name = "BANKNO")
	private String bankno;
	@Column(name = "BANKNAME")
	private String bankname;
	@Column(name = "INVNOCOMNAME")
	private String invnocomname;
	@Column(name = "INVNOCOMOPCODE")
	private String invnocomopcode;
	@Column(name = "FR")
	private String fr;
	@Column(name = "FZR")
	private String fzr;
    @Column(name = "DSFLAG")
    private Long dsflag;
    @Column(name = "INVTYPE")
    private Long invtype;
    /**
     * The amount fields use BigDecimal so stored decimal values keep their exact digits and scale
     * instead of passing through binary floating point.
     */
    @Column(name = "INVTOTAL")
    private BigDecimal invtotal;
    @Column(name = "CANUSETOTAL")
    private BigDecimal canusetotal;
    @Column(name = "USETOTAL")
    private BigDecimal usetotal;
    @Column(name = "STARTDATE")
    private Date startdate;
    @Column(name = "ENDDATE")
    private Date enddate;
    @Column(name = "CONTROLMAN")
    private String controlman;
    @Column(name = "TYSHDM")
    private String tyshdm;
    @Column(name = "JYCS")
    private String jycs;
    @Column(name = "JYFW")
    private String jyfw;
    @Column(name = "SFZH")
    private String sfzh;
    @Column(name = "INVTOTALM")
    private BigDecimal invtotalm;
    @Column(name = "COMFLAG")
    private Long comflag;
    
    @Column(name = "PROJECT")
    private String project;

    public Long getComflag() {
		return comflag;
	}


	public void setComflag(Long comflag) {
		this.comflag = comflag;
	}


	public Long getInvtype() {
		return invtype;
	}

	public void setInvtype(Long invtype) {
		this.invtype = invtype;
	}
    public BigDecimal getInvtotal() {
		return invtotal;
	}

	public void setInvtotal(BigDecimal invtotal) {
		this.invtotal = invtotal;
	}

	public BigDecimal getCanusetotal() {
		return canusetotal;
	}

	public void setCanusetotal(BigDecimal canusetotal) {
		this.canusetotal = canusetotal;
	}

	public BigDecimal getUsetotal() {
		return usetotal;
	}

	public void setUsetotal(BigDecimal usetotal) {
		this.usetotal = usetotal;
	}

	public Date getStartdate() {
		return startdate;
	}

	public void setStartdate(Date startdate) {
		this.startdate = startdate;
	}

	public Date getEnddate() {
		return enddate;
	}

	public void setEnddate(Date enddate) {
		this.enddate = enddate;
	}

	public String getControlman() {
		return controlman;
	}

	public void setControlman(String controlman) {
		this.controlman = controlman;
	}
    
	public String getProject() {
		return project;
	}

	public void setProject(String project) {
		this.project = project;
	}
	
    public String getInvnocomopcode() {
		return invnocomopcode;
	}

	public void setInvnocomopcode(String invnocomopcode) {
		this.invnocomopcode = invnocomopcode;
	}
   /**
    * Names every persisted field of this class, including the id: 29 in all, in an order of their
    * own rather than declaration order. A newly mapped column should be added here too, so code
    * reading this list includes it.
    */
   @Override
   public String[] getAllProperties(){
		return new String[]{
			"memo"
			,"confirmmanid"
			,"confirmdate"
			,"inputmanid"
			,"credate"
			,"entryid"
			,"usestatus"
			,"bankno"
			,"bankname"
			,"invnocomname"
			,"fr"
			,"fzr"
			,"invnocomid"
			,"invnocomopcode"
			,"project"
			,"dsflag"
			,"invtype"
			,"invtotal"
			,"startdate"
			,"enddate"
			,"canusetotal"
			,"usetotal"
			,"controlman"
			,"tyshdm"
			,"jycs"
			,"jyfw"
			,"invtotalm"
			,"sfzh"
			,"comflag"
		};
	}	
	public void setMemo(String memo){
		this.memo = memo;
	}

	public String getMemo(){
		return memo;
	}

	public void setConfirmmanid(Long confirmmanid){
		this.confirmmanid = confirmmanid;
	}

	public Long getConfirmmanid(){
		return confirmmanid;
	}

	public void setConfirmdate(Date confirmdate){
		this.confirmdate = confirmdate;
	}

	public Date getConfirmdate(){
		return confirmdate;
	}

	public void setInputmanid(Long inputmanid){
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid(){
		return inputmanid;
	}

	public void setCredate(Date credate){
		this.credate = credate;
	}

	public Date getCredate(){
		return credate;
	}
	public void setEntryid(Long entryid){
		this.entryid = entryid;
	}

	public Long getEntryid(){
		return entryid;
	}
    /**
     * Marked as an override, so the base entity declares setUsestatus(Long) and platform code
     * holding only the base type can set it.
     */
    @Override
    public void setUsestatus(Long usestatus){
		this.usestatus = usestatus;
	}

	public Long getUsestatus(){
		return usestatus;
	}

	public void setBankno(String bankno){
		this.bankno = bankno;
	}

	public String getBankno(){
		return bankno;
	}

	public void setBankname(String bankname){
		this.bankname = bankname;
	}

	public String getBankname(){
		return bankname;
	}

	public void setInvnocomname(String invnocomname){
		this.invnocomname = invnocomname;
	}

	public String getInvnocomname(){
		return invnocomname;
	}

	public void setFr(String fr){
		this.fr = fr;
	}

	public String getFr(){
		return fr;
	}

	public void setFzr(String fzr){
		this.fzr = fzr;
	}

	public String getFzr(){
		return fzr;
	}


   /**
    * JPA needs a no-argument constructor to create instances when loading rows.
    */
   public InvnoCom() {
	}

	/**
	 * The argument is never read. The constructor only sets the new instance's status to
	 * EOTSTATUS_NULL.
	 */
	public InvnoCom(EOTDefObj eotDefObj){
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}


    
   public Long getDsflag() {
		return dsflag;
	}


	public void setDsflag(Long dsflag) {
		this.dsflag = dsflag;
	}


	/**
	 * Returns an empty array rather than null, so callers can loop over it without a check. This
	 * entity declares no child collections.
	 */
	public String[] getChildsID() {
		return new String[0];
	}


	public String getDescription() {
		return null;
	}


	public int compareTo(Object other) {
		return 0;
	}
	
	/**
	 * Unlike getAllProperties, this list uses dotted paths through confirmMan, inputMan and entry,
	 * plus wf_status, processinstanceid and eotstatus. None of these are fields declared in this
	 * class. It covers only the columns up to invnocomid and omits invnocomopcode, the amounts,
	 * the dates and the later text columns.
	 */
	public String[] getllPropertiesNew(){
		return new String[]{
			"memo"
			,"confirmMan.employeeId"
			,"confirmMan.employeeName"
			,"confirmdate"
			,"inputMan.employeeId"
			,"inputMan.employeeName"
			,"credate"
			,"entry.entryname"
			,"entry.entryid"
			,"usestatus"
			,"wf_status"
			,"processinstanceid"
			,"eotstatus"
			,"bankno"
			,"bankname"
			,"invnocomname"
			,"fr"
			,"fzr"
			,"invnocomid"
	};
	}


	public String getTyshdm() {
		return tyshdm;
	}


	public void setTyshdm(String tyshdm) {
		this.tyshdm = tyshdm;
	}


	public String getJycs() {
		return jycs;
	}


	public void setJycs(String jycs) {
		this.jycs = jycs;
	}


	public String getJyfw() {
		return jyfw;
	}


	public void setJyfw(String jyfw) {
		this.jyfw = jyfw;
	}


	public String getSfzh() {
		return sfzh;
	}


	public void setSfzh(String sfzh) {
		this.sfzh = sfzh;
	}


	public BigDecimal getInvtotalm() {
		return invtotalm;
	}


	public void setInvtotalm(BigDecimal invtotalm) {
		this.invtotalm = invtotalm;
	}
}
