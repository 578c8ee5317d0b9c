/*
 * Holds one HighQuery condition for each equipment column, each built with the Java type its
 * values take: Long, String or Date. Every field starts with its own HighQuery, so a new object
 * can be filled without null checks. The getters hand back those live instances, so callers fill
 * in conditions in place, and the setters swap whole conditions out. Three person fields and the
 * department field also pass a dotted path next to the type. getAllProperties names only part of
 * the fields, while compareTo and getDescription carry no data.
 */
package com.meldavan.scm.gsp.base.equipment.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class EquipmentQuery extends EOTEntity {
		
		private static final long serialVersionUID = 1L;
		/**
		 * Each condition is created once per instance and is never re-created. A setter given null
		 * leaves its getter returning null from then on.
		 */
		private HighQuery equipmentid = new HighQuery(Long.class);
		private HighQuery equipmentopcode = new HighQuery(String.class);
		private HighQuery equipmentname = new HighQuery(String.class);
		private HighQuery equipmentno = new HighQuery(String.class);
		private HighQuery factoryname = new HighQuery(String.class);
		private HighQuery proddate = new HighQuery(Date.class);
		private HighQuery purchasedate = new HighQuery(Date.class);
		/**
		 * Passes a dotted path alongside the Long type, as managemanid, inputmanid and departid
		 * also do. All other fields pass only a type.
		 */
		private HighQuery purchasemanid = new HighQuery(Long.class,"purchaseMan.employeeId");
		private HighQuery phone = new HighQuery(String.class);
		private HighQuery managemanid = new HighQuery(Long.class,"manageMan.employeeId");
		/**
		 * The path here points into dept, not into an employee like the three person fields.
		 */
		private HighQuery departid = new HighQuery(Long.class,"dept.deptId");
		private HighQuery usedate = new HighQuery(Date.class);
		private HighQuery information = new HighQuery(String.class);
		private HighQuery accessory = new HighQuery(String.class);
		private HighQuery memo = new HighQuery(String.class);
		private HighQuery usestatus = new HighQuery(Long.class);
		private HighQuery credate = new HighQuery(Date.class);
		private HighQuery inputmanid = new HighQuery(Long.class,"inputMan.employeeId");
		private HighQuery filegroupid = new HighQuery(Long.class);
		private HighQuery invaliddate = new HighQuery(Date.class);
		private HighQuery checkcompany = new HighQuery(String.class);
		private HighQuery checkno = new HighQuery(String.class);
		private HighQuery nextcheckdate = new HighQuery(Date.class);
		private HighQuery aheadwarndays = new HighQuery(Long.class);
		private HighQuery entryid = new HighQuery(Long.class);
		/**
		 * Has the same label as equipmentno but is a separate condition. Only equipmentno appears
		 * in getAllProperties.
		 */
		private HighQuery serialnumber = new HighQuery(String.class);
		private HighQuery location = new HighQuery(String.class);
		
		
		/**
		* 设备ID A/M:
		*/
		public HighQuery getEquipmentid(){
			// Returns the field's own instance, not a copy, so conditions set on the result change
			// this query directly.
			return this.equipmentid;
		}
		/**
		 * Replaces the condition built at construction, including the type it was made with. No
		 * check is made that the new HighQuery uses Long.
		 */
		public void setEquipmentid(HighQuery equipmentid){
			this.equipmentid = equipmentid;
		}
		/**
		* 设备编码 A/M:
		*/
		public HighQuery getEquipmentopcode(){
			return this.equipmentopcode;
		}
		public void setEquipmentopcode(HighQuery equipmentopcode){
			this.equipmentopcode = equipmentopcode;
		}
		/**
		* 设备名称 M:
		*/
		public HighQuery getEquipmentname(){
			return this.equipmentname;
		}
		public void setEquipmentname(HighQuery equipmentname){
			this.equipmentname = equipmentname;
		}
		/**
		* 设备序列号 M:
		*/
		public HighQuery getEquipmentno(){
			return this.equipmentno;
		}
		public void setEquipmentno(HighQuery equipmentno){
			this.equipmentno = equipmentno;
		}
		/**
		* 设备生产商 M:
		*/
		public HighQuery getFactoryname(){
			return this.factoryname;
		}
		public void setFactoryname(HighQuery factoryname){
			this.factoryname = factoryname;
		}
		/**
		* 生产时间 M:
		*/
		public HighQuery getProddate(){
			return this.proddate;
		}
		public void setProddate(HighQuery proddate){
			this.proddate = proddate;
		}
		/**
		* 购入时间 M:
		*/
		public HighQuery getPurchasedate(){
			return this.purchasedate;
		}
		public void setPurchasedate(HighQuery purchasedate){
			this.purchasedate = purchasedate;
		}
		/**
		* 采购人 M:
		*/
		public HighQuery getPurchasemanid(){
			return this.purchasemanid;
		}
		public void setPurchasemanid(HighQuery purchasemanid){
			this.purchasemanid = purchasemanid;
		}
		/**
		* 联系电话 M:
		*/
		public HighQuery getPhone(){
			return this.phone;
		}
		public void setPhone(HighQuery phone){
			this.phone = phone;
		}
		/**
		* 所属人 A/M:
		*/
		public HighQuery getManagemanid(){
			return this.managemanid;
		}
		public void setManagemanid(HighQuery managemanid){
			this.managemanid = managemanid;
		}
		/**
		* 所属部门 M:
		*/
		public HighQuery getDepartid(){
			return this.departid;
		}
		public void setDepartid(HighQuery departid){
			this.departid = departid;
		}
		/**
		* 启用日期 A/M:
		*/
		public HighQuery getUsedate(){
			return this.usedate;
		}
		public void setUsedate(HighQuery usedate){
			this.usedate = usedate;
		}
		/**
		* 相关信息 O:
		*/
		public HighQuery getInformation(){
			return this.information;
		}
		public void setInformation(HighQuery information){
			this.information = information;
		}
		/**
		* 附件 O:
		*/
		public HighQuery getAccessory(){
			return this.accessory;
		}
		public void setAccessory(HighQuery accessory){
			this.accessory = accessory;
		}
		/**
		* 备注 O:
		*/
		public HighQuery getMemo(){
			return this.memo;
		}
		public void setMemo(HighQuery memo){
			this.memo = memo;
		}
		/**
		* 使用状态 A/M:
		*/
		public HighQuery getUsestatus(){
			return this.usestatus;
		}
		public void setUsestatus(HighQuery usestatus){
			this.usestatus = usestatus;
		}
		/**
		* 建立日期 A/M:
		*/
		public HighQuery getCredate(){
			return this.credate;
		}
		public void setCredate(HighQuery credate){
			this.credate = credate;
		}
		/**
		* 建立人 A/M:
		*/
		public HighQuery getInputmanid(){
			return this.inputmanid;
		}
		public void setInputmanid(HighQuery inputmanid){
			this.inputmanid = inputmanid;
		}
		/**
		* 文件组id A/M:
		*/
		public HighQuery getFilegroupid(){
			return this.filegroupid;
		}
		public void setFilegroupid(HighQuery filegroupid){
			this.filegroupid = filegroupid;
		}
		/**
		* 失效日期 A/M:
		*/
		public HighQuery getInvaliddate(){
			return this.invaliddate;
		}
		public void setInvaliddate(HighQuery invaliddate){
			this.invaliddate = invaliddate;
		}
		/**
		* 审校单位 A/M:
		*/
		public HighQuery getCheckcompany(){
			return this.checkcompany;
		}
		public void setCheckcompany(HighQuery checkcompany){
			this.checkcompany = checkcompany;
		}
		/**
		* 审校编号 A/M:
		*/
		public HighQuery getCheckno(){
			return this.checkno;
		}
		public void setCheckno(HighQuery checkno){
			this.checkno = checkno;
		}
		/**
		* 下次审核日期 A/M:
		*/
		public HighQuery getNextcheckdate(){
			return this.nextcheckdate;
		}
		public void setNextcheckdate(HighQuery nextcheckdate){
			this.nextcheckdate = nextcheckdate;
		}
		/**
		* 提前预警天数 A/M:
		*/
		public HighQuery getAheadwarndays(){
			return this.aheadwarndays;
		}
		public void setAheadwarndays(HighQuery aheadwarndays){
			this.aheadwarndays = aheadwarndays;
		}
		/**
		* item_entry entryid A/M:
		*/
		public HighQuery getEntryid(){
			return this.entryid;
		}
		public void setEntryid(HighQuery entryid){
			this.entryid = entryid;
		}
		/**
		* 设备序列号 M:
		*/
		public HighQuery getSerialnumber(){
			return this.serialnumber;
		}
		public void setSerialnumber(HighQuery serialnumber){
			this.serialnumber = serialnumber;
		}
		/**
		* 设备位置 M:
		*/
		public HighQuery getLocation(){
			return this.location;
		}
		public void setLocation(HighQuery location){
			this.location = location;
		}
				/**
				 * Returns 0 for any argument, including null, so every instance ranks equal to
				 * every other.
				 */
				public int compareTo(Object o){
			return 0;
		}
		@Override
		public String[] getAllProperties() {
			// Lists 11 of the 27 conditions, with equipmentid placed last. Conditions such as
			// phone, proddate, purchasedate, memo, location, serialnumber and the check and
			// date-of-expiry fields are not named here.
			return new String[]{"equipmentopcode","equipmentname","equipmentno","purchasemanid","managemanid","departid","usedate","usestatus","credate","inputmanid","equipmentid"};
		}
		/**
		 * Always returns null, so no text description is available for a query.
		 */
		public String getDescription() {
			return null;
		}
				
		}
