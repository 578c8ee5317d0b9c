/*
 * Table form that lists LotNumber rows through a MyBatis query, hides the create and delete
 * commands, and adds an "uploadfile" command that attaches images to the selected row.
 * registerCommands adds that command id, and doExecuteCommand runs the upload and then always
 * passes the id on to the base class. The upload requires exactly one selected row and lets the
 * user pick images. It drops files that ImageIO cannot decode and sends the rest to a server
 * folder named after the row's lotid.
 */
package com.meldavan.scm.pub.base.lot.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class LotNumberTableForm extends EOTTableForm implements ApplicationListener{

	private Logger logger = LoggerFactory.getLogger(LotNumberTableForm.class);
	
	public LotNumberTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}
	
	public LotNumberTableForm(EOTDataStore dataStore,String formId) {
		super(dataStore,formId);
	}

	/**
	 * @return 显示字段全集，用于字段选择的全集显示
	 */
	public String[] getFilterCols(){
		return getColumnPropertyNames();
	}

	/**
	 * Returning null means this table has no detail form under it.
	 */
	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		// 若没有子表单则不用修改
		EOTDataStore detailstore = new EOTDataStore();
		return null;
	}
	
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	@Override
	protected void registerCommands() {
		// The id is registered before the base commands, and doExecuteCommand matches on this same
		// string.
		addCommand("uploadfile");
		super.registerCommands();
	}
	
	@Override
	public EOTEntity beforeNew() {
		// A new row starts with the initial use status and the current employee as input person.
		// Its creation date comes from the server's date, not the client clock.
		LotNumber bizobj = new LotNumber();
		bizobj.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		bizobj.setInputMan(ErpClientUserManager.getEmployee());
		bizobj.setCredate(EOTServerHelper.getServerSysDate());
		return bizobj;
	}
	
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// The new and delete commands are added to the hidden set before the base returns it, so
		// this table offers neither action.
		addUnVisibleCommand(this.getNewFormObjectCommandId());
          addUnVisibleCommand(this.getDeleteCommandId());
		return super.getUnVisibleCommand();
	}
	@Override
	public EOTForm getPropertyForm() {
		return new LotNumberForm(new LotNumber(),"lotNumber");
	}
	
	@Override
	public void doExecuteCommand(String commandId) {
		// There is no return after the upload, so the base handler still sees "uploadfile" as
		// well.
		if(commandId.equals("uploadfile")){
			uploadfile();
		}
		super.doExecuteCommand(commandId);
	}
	
	/** 
	 * 上传电子档案 
	 * */
	private void uploadfile(){
	    // No selection or more than one selected row shows a prompt and stops before any dialog
	    // opens.
	    List<LotNumber> lotNumberList = getSelectDataList();
	    if(ObjectHelper.isNULL(lotNumberList)){
		showMessage("提示","请选择一条记录！");
		return;
	    }else{
		if(lotNumberList.size() > 1){
		    showMessage("提示","每次只能选择一条记录！");
		    return;
		}
	    }
	    LotNumber lotNumber = lotNumberList.get(0);
	    Long lotid = lotNumber.getLotid();
	    final JFileChooser dlg = new JFileChooser();
	    dlg.setDialogTitle("Open JPEG file");
	    dlg.setFileSelectionMode(JFileChooser.FILES_ONLY);
	    // Several images may be chosen at once; the extension filter only narrows what the dialog
	    // lists, so each file is still decoded below.
	    dlg.setMultiSelectionEnabled(true);
	    FileNameExtensionFilter filter = new FileNameExtensionFilter("图片", "jpg", "jpeg","png");
	    dlg.setFileFilter(filter);
	    int result = dlg.showOpenDialog(getControl());
	    // if the user selects a file...
	    if (result == JFileChooser.APPROVE_OPTION) {
		File[] files =  dlg.getSelectedFiles();
		if(files == null || files.length == 0){
		    showMessage("提示","请选择需要上传的文件！");
		    return;
		}
		List fileList = new ArrayList();
		for (int i = 0; i < files.length; i++) {
		    try {
			// ImageIO.read returns null when no installed reader understands the file, so such a
			// file is logged and skipped. An IOException is printed and that file is skipped as
			// well.
			BufferedImage read = ImageIO.read(files[i]);
			if(read == null){
			     logger.error(files[i].getName()+"不是图片。不能上传到电子档案！");
			}else{
			    fileList.add(files[i]);
			}
		    } catch (IOException e) {
			e.printStackTrace();
		    } 
		}
		// The target folder is "/LotNumber/" plus the lot id, e.g. lotid 42 gives "/LotNumber/42".
		// This call runs even when every file was skipped and fileList is empty.
		boolean b = uploadFiles(fileList,"/LotNumber/"+lotid);
		if(b){
		    showMessage("提示","上传成功！");
		}else{
		    showMessage("提示","上传失败！");
		}
	    }
	}
	
	/**
	 * 上传附件
	 * */
	protected boolean uploadFiles(List files,String serverPath){
		// The base upload's boolean decides whether the success or the failure message is shown.
		return super.uploadFiles(files,serverPath);
	}
	@Override
	public boolean isMybatisQuery() {
		// Returning true puts this table on the base form's MyBatis query path.
		return true;
	}

}
