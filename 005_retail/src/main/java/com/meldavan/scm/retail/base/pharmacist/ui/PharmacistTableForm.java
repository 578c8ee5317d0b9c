/*
 * Master table of pharmacists, shown by PharmacistView, with store-of-pharmacist child tables. The
 * base class calls beforeNew to fill defaults on a new row, beforeQuery to adjust conditions, and
 * checkCanFinish to check a row before it is finished. It adds an upLoadCertificate command that
 * takes a single selected row and uploads a jpg chosen by the user under a name built from that
 * pharmacist's id.
 */
package com.meldavan.scm.retail.base.pharmacist.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.authorization.login.domain.ClientUserinfo;
import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.DateHelper;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.platform.util.file.UploadUtil;
import com.meldavan.scm.pub.constant.ErpUsestatus;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.retail.base.pharmacist.domain.Pharmacist;
import com.meldavan.scm.retail.base.pharmacist.domain.StoreOfPharmacist;

import java.awt.Toolkit;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/** 
* EOTTableForm
*/
public class PharmacistTableForm extends EOTTableForm implements ApplicationListener{
	
	public PharmacistTableForm(HierarchicalFormModel parentFormModel, String property,
			String formId) {
		super(parentFormModel, property, formId);
	}

	public PharmacistTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every column shown in the table can be filtered on.
	 */
	@Override
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();     
	}
	
	/**
	 * Builds the store-of-pharmacist child table with its own data store and edit form, and
	 * registers it with this table through setParentForm and addChildForm. Only that registration
	 * is used; the return value is not.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		StoreOfPharmacistTableForm storeOfPharmacistTableForm= new StoreOfPharmacistTableForm(dataStore, "storeOfPharmacist");
		storeOfPharmacistTableForm.setPropertyForm(new StoreOfPharmacistForm(new StoreOfPharmacist(), "storeOfPharmacist"));
		storeOfPharmacistTableForm.setParentForm(this);
		this.addChildForm(storeOfPharmacistTableForm);
		return null;

	
	}
	
	/**
	 * 上传资质
	 */
	@Override
	protected void registerCommands() {
		// The command is registered before the base commands, so it is added to the ones the base
		// class sets up.
		addCommand("upLoadCertificate");
		super.registerCommands();
	}
	
	/**
	 * After an upload the id is still passed to the base class, so any base handling for the same
	 * id also runs.
	 */
	public void doExecuteCommand(String commandId) {
		if ("upLoadCertificate".equals(commandId)) {
			upLoadCertificate();
		}
		super.doExecuteCommand(commandId);
	}

	private void upLoadCertificate() {
		List<Pharmacist> pharmacistlist = this.getSelectDataList();
		// Either no selection or more than one selected row stops the command with a message,
		// because the file is named after exactly one pharmacist id.
		if (ObjectHelper.isNULL(pharmacistlist)) {
			showMessage("提示", "请选择单据！");
			return;
		}
		if (pharmacistlist.size()>1) {
			showMessage("提示", "每次只能选择一条单据执行操作！");
			return;
		}
		Pharmacist pharmacist = pharmacistlist.get(0);
		Long pharmacistid = pharmacist.getPharmacistid();
		JFileChooser fileChooser = new JFileChooser();
		FileNameExtensionFilter filter = new FileNameExtensionFilter("jpg&Images","jpg");
		fileChooser.setFileFilter(filter);
		fileChooser.setMultiSelectionEnabled(false);
		// Centres the dialog on the screen. For example, on a 1920-pixel-wide screen with a
		// 600-pixel chooser, x = (1920 - 600) / 2 = 660.
		int x = (Toolkit.getDefaultToolkit().getScreenSize().width - fileChooser.getSize().width)/2;   
		int y = (Toolkit.getDefaultToolkit().getScreenSize().height - fileChooser.getSize().height)/2;
		fileChooser.setLocation(x, y);
		int result = fileChooser.showOpenDialog(null);
		File tempfiles = fileChooser.getSelectedFile();
		if (result == JFileChooser.APPROVE_OPTION && tempfiles != null) {
			String name = tempfiles.getName();
			// The check ignores case, so a file named scan.JPG is accepted as well.
			if (!name.toLowerCase().endsWith(".jpg")) {
				showMessage("提示", "请选择.jpg图片");
				return;
			}
			// Keeps everything after the first dot. For example, cert.scan.jpg gives scan.jpg, so
			// the target for pharmacist 12 becomes temp/zs_12.scan.jpg.
			String entstr = name.split("\\.", 2)[1];
			tempfiles.getAbsolutePath();
			// The relative temp directory is resolved against the process working directory. The
			// user's file is moved there under the id-based name for the upload and then moved
			// back, whether or not the upload succeeded.
			File newfile = new File("temp"+File.separator+"zs_"+pharmacistid+"."+entstr);
			tempfiles.renameTo(newfile);
			boolean upload = UploadUtil.uploadFile(newfile, this, ClientUserinfo.getInstance().getUser().getEmployeeId());
			if (upload) showMessage("提示", "上传成功");
			newfile.renameTo(tempfiles);
		}
	}

	/**
	 * Defaults for a new row: normal use status, new status, the logged-in employee as the person
	 * who entered it, and the server's current time as its creation date.
	 */
	@Override
	public EOTEntity beforeNew() { 
		Pharmacist pharmacist = new Pharmacist();
		pharmacist.setUsestatus(ErpUsestatus.NORMAL); 
		pharmacist.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		pharmacist.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId()); 
		pharmacist.setInputMan(ErpClientUserManager.getEmployee());
		pharmacist.setEntry(ErpClientUserManager.getEntry());
		// The entry object is always set, even when it is null, but entryid is set only when an
		// entry exists.
		if (ErpClientUserManager.getEntry()!=null) {
			pharmacist.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		}
		pharmacist.setCredate(EOTServerHelper.getServerSysDate());
		return pharmacist;
	}
	
public EOTForm getPropertyForm() {
		
		return new PharmacistForm(new Pharmacist(), "pharmacist");
	}
	
	/**
	 * 是否是mybatis查询方式
	 */
	public boolean isMybatisQuery(){
		return true;
	}
	
	 /**
	  * Changes only conditions on credate. Null entries and entries without a property are
	  * skipped.
	  */
	 public void beforeQuery(java.util.List<HighQuery> querylist) {
		 if (!ObjectHelper.isNULL(querylist)) {
			for (HighQuery highQuery : querylist) {
				if (ObjectHelper.isNULL(highQuery) || ObjectHelper.isNULL(highQuery.getProperties())) continue;
				if (highQuery.getProperties().equals("credate")) {
					Object value1 = highQuery.getValue1();
					if (!ObjectHelper.isNULL(value1)) {
						// A non-Date value1 makes format throw. The first 10 characters of the
						// formatted value are its yyyy-MM-dd part, which
						// DateHelper.stringToDayDate parses back, so the time of day is dropped
						// from the condition.
						SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
						String dateStr = format.format(value1);
						dateStr = dateStr.substring(0,10);
						Date date = DateHelper.stringToDayDate(dateStr);
						highQuery.setValue1(date);
					}
					
				}
				
			}
		}
	 }
	 
	 /**
	  * Only a Pharmacist with no medicinetype is blocked, after a dialog asks for it. Any other
	  * entity, and any pharmacist with the flag set, passes.
	  */
	 public boolean checkCanFinish(EOTEntity object) {
		 if (object instanceof Pharmacist ) {
			 Long medicinetype = ((Pharmacist) object).getMedicinetype();
			 if (medicinetype == null) {
				 JOptionPane.showMessageDialog(null, "请录入药师中医药标志");
				return false; 
			
			 }
			
		}
			return true;
	 }
	 
	 public void handleNewObject(EOTEntity object) {
		 super.handleNewObject(object);
	 }
	
	private Logger logger = LoggerFactory.getLogger(PharmacistTableForm.class);
	
}
