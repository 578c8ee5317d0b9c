/*
 * Builds the property form for a single Storage detail row. When the storage name is edited, the
 * form passes that name to setFirstCodeToColumn so that it fills the opcode field. When the
 * position picker opens, it narrows the choices to positions that belong to the storehouses of the
 * row's storer.
 */
package com.meldavan.scm.pub.base.storageaccount.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.base.storageaccount.domain.StorageStorer;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StorageAccountDtlForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	
	public StorageAccountDtlForm(Storage storage,String modelid){
		super(storage,modelid);
		// The model id serves both as the template id passed to the base form and as the form's
		// own id.
		setId(modelid);
	}
	
	@Override
	public String[] getFormSeparators(){
		return new String[]{"baseinfo","otherinfo"};
	}
	
	@Override
	public boolean getInitFlag(){
		return false;
	}
	
	@Override
	public void onValueChanged(String propertyName,Object value,Object oldValue) {
	    if (propertyName.equals("storagename")) {
	    	// This runs before the base handling, so opcode is refreshed along with every change
	    	// to the name.
	    	this.setFirstCodeToColumn(value,"opcode");
	    }
	    super.onValueChanged(propertyName,value,oldValue);
	}
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName){
		// The object being edited in the form, not the saved row, supplies the storer used to
		// filter the picker.
		Storage storageDef = (Storage)this.getTmpFormObject();
		StorageStorer storageStorer =  storageDef.getStorageStorer();
		
		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
	    if (fieldName.equals("stPos.posid")) {
			// The filter is added only when the row has a storer with an id; otherwise the
			// position picker keeps only the base conditions.
			if(!ObjectHelper.isNULL(storageStorer) && !ObjectHelper.isNULL(storageStorer.getStorerid())){
				HighQuery query = new HighQuery();
				query.setProperties("sql_wheres");
				// The filter is a raw SQL condition: a position qualifies if bms_storer_pos links
				// it to a storehouse whose storerid is the row's storer. The {alias} marker is
				// left for the query layer to fill in.
				String wheres = " {alias}.posid in (select a.posid "
						+ " from bms_storer_pos a,bms_st_storehouse b "
						+ " where a.sthouseid = b.sthouseid and b.storerid="+storageStorer.getStorerid()+")";
				query.setType("=");
				query.setValue1(wheres);
				query.setClassType(String.class);
				query.setSelect(true);
				querylist.add(query);
			}
			return querylist;
		}else{
			return querylist;
		}
	}
	
	  private Logger logger = LoggerFactory.getLogger(StorageAccountDtlForm.class);
}
