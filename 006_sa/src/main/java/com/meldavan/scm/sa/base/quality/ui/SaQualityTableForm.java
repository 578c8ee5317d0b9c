/*
 * Lists quality-inspection records read-only and prints their report images. The new, delete,
 * modify and save commands are hidden and canModify is false. Printing takes the selected records
 * and skips ones already printed unless the user confirms a reprint. It fetches each record's
 * files either from a per-lot folder or through a "showpic" server call, then downloads them and
 * stamps images with a customer, goods and lot header using scale. It prints every collected path
 * in one call and sends the handled records back with "printfile"; a record that fails gets
 * eot_message and eot_result -1 and the loop moves on.
 */
package com.meldavan.scm.sa.base.quality.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.sa.base.quality.domain.SaQuality;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.swing.JOptionPane;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.MessageDialog;

@SuppressWarnings({"serial","unchecked" })
public class SaQualityTableForm extends EOTTableForm implements ApplicationListener {
	// Set by the first autoPrint call and never cleared here, so later autoPrint calls return at
	// once.
	ProcessFrame prcess;
	public SaQualityTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
		
	}
	public SaQualityTableForm(EOTDataStore dataStore,String formId) {
		super(dataStore, formId);
		
		
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel formModelMediator, ValueModel parentFormModel, EventList items) {
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	@Override
	public EOTEntity beforeNew() {
		SaQuality saQuality =new SaQuality();
		saQuality.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		saQuality.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return saQuality;
	}
	@Override
	public  EOTForm getPropertyForm() {
		return new SaQualityForm(new SaQuality(),"saQuality");
	}
	@Override
	protected void registerCommands() {
		// "printfile" is registered here and dispatched in doExecuteCommand.
		this.addCommand("printfile");
		super.registerCommands();
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Hiding these four commands, together with canModify returning false, keeps the table
		// read-only.
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		addUnVisibleCommand(getModifyCommandId());
		addUnVisibleCommand(getSaveCommandId());
		return super.getUnVisibleCommand();
	}
	@Override
	public void doExecuteCommand(String commandId) {
		if (commandId.equals("printfile")) {
			printfile();
		}else if ("autoPrint".equals(commandId)) {
			autoPrint();
		}
		// The superclass also receives every command id, including "printfile" and "autoPrint",
		// after the local handling.
		super.doExecuteCommand(commandId);
	}
	@Override
	public boolean canModify() {
		return false;
	}
	//打印
	 private void printfile() {
		 //返回选中对象
		List<SaQuality> saQualityList = (List<SaQuality>) this.getSelectDataList();
		
		if (ObjectHelper.isNULL(saQualityList)){
			showMessage("提示", "请选择一条记录！");
			return;
		}
		// Becomes 1 if any selected record has printflag 1, which triggers the reprint question
		// below.
		Long printflag = 0L;
		int result = -1;
		for (SaQuality saQuality : saQualityList) {
			if (saQuality.getPrintflag().equals(1L)) {
				printflag = saQuality.getPrintflag();
			}
		}
		if (printflag.equals(1L)) {
			// The dialog returns 0 for yes; result stays -1 when no record was printed.
			result = JOptionPane.showConfirmDialog(this.getControl(), "质检单已打印，是否继续打印？");//y=0;n=1;c=2
		}
		List absolutePathList = new ArrayList();
		List<SaQuality> needSaQualityList = new ArrayList<SaQuality>(); 
		for (SaQuality saQuality : saQualityList) {
			// With three records, one already printed: a "no" (1) processes the two unprinted
			// ones, and a "yes" (0) processes all three.
			if(result == 0 || !saQuality.getPrintflag().equals(1L)){
				Long lotid  = saQuality.getLotid();
				String fileFolder = "";
				try {
						// A subsystem parameter of "1" reads files from the lot folder keyed by
						// lotid; any other value, or null, asks the server instead.
						String DownLotnumberReport = this.getSubSysParam(this.getSubsystemid(), "DownLotnumberReport");
						if((DownLotnumberReport != null) && DownLotnumberReport.equals("1")){
							fileFolder = "电子档案管理"+File.separator+"lotNumber"+File.separator+lotid;
							List resultList = this.getFileList(fileFolder);
							if (ObjectHelper.isNULL(resultList)||resultList.size()==0){
								String message = "没有找到质检单信息，请检查后重试！";
								saQuality.setEot_message(message);
								saQuality.setEot_result(-1);
								continue;
							}
							List<File> downFileList = this.downloadFiles(resultList, "电子档案管理"+File.separator+"lotNumber"+File.separator+lotid);
							if(ObjectHelper.isNULL(downFileList) ||downFileList.size()==0){
								String message = "质检单下载失败，请稍后重试！";
								saQuality.setEot_message(message);
								saQuality.setEot_result(-1);
								continue;
							}
							for (int i = 0; i < downFileList.size(); i++) {
								//downFileList 集合中找到对应文件添加水印
								String filePath = downFileList.get(i).getAbsolutePath();
								// The downloaded original is always queued, so non-image files are
								// still printed without a stamp.
								absolutePathList.add(filePath);
								//dit+fileName
								String destPath = filePath.substring(0, filePath.lastIndexOf("\\"))+"\\temp\\"+downFileList.get(i).getName();
								File folder = new File(destPath);
								if(!folder.exists() || !folder.isDirectory()){
									folder.mkdirs();
								}
								String pressText = "客户名称【"+saQuality.getCustomname()+"】\n货品名称【"+saQuality.getGoodsname()+"】,批号【"+saQuality.getLotno()+"】";
								try {
									// 非图片文件在此处失败，不添加水印
									ImageIO.read(new File(filePath));
									scale(filePath, destPath, pressText);
									File tempFile = new File(destPath);
									if(tempFile != null && tempFile.isFile()){
										absolutePathList.add(destPath);
									}
								} catch (Exception e) {
								}
							}
							// absolutePathList gathers paths from every record in this run, so
							// this check can only fail while no earlier record has added a path.
							if(ObjectHelper.isNULL(absolutePathList) ||absolutePathList.size()==0){
								String message = "质检单添加水印失败，请联系管理员";
								saQuality.setEot_message(message);
								saQuality.setEot_result(-1);
								continue;
							}
							needSaQualityList.add(saQuality);
						}else{
							List<SaQuality> selectlist=new ArrayList<>();
							selectlist.add(saQuality);
							// Sends one record per request; a null reply skips the record with no
							// message set.
							Courier respCourier = this.sendToServerSilent("showpic", selectlist, null);
							if (ObjectHelper.isNULL(respCourier)) continue;
							// A successful reply carries the file names in "filesList" and their
							// server folder in "serverPath".
							if(respCourier.getParamMap().get("result").equals("sucess")){
								List<String> filesList = (List<String>) respCourier.getParamMap().get("filesList");
								String serverfilePath = (String)respCourier.getParamMap().get("serverPath");
								List resultList = new ArrayList<>();
								List<File> downFileList = this.downloadFiles(filesList, serverfilePath);
								if(ObjectHelper.isNULL(downFileList) ||downFileList.size()==0){
									String message = "质检单下载失败，请稍后重试！";
									saQuality.setEot_message(message);
									saQuality.setEot_result(-1);
									continue;
								}
								for (int i = 0; i < downFileList.size(); i++) {
									//downFileList 集合中找到对应文件添加水印
									String filePath = downFileList.get(i).getAbsolutePath();
									//dit+fileName
									String destPath = filePath.substring(0, filePath.lastIndexOf("\\"))+"\\temp\\"+downFileList.get(i).getName();
									File folder = new File(destPath);
									if(!folder.exists() || !folder.isDirectory()){
										folder.mkdirs();
					         }
									String pressText = "客户名称【"+saQuality.getCustomname()+"】\n货品名称【"+saQuality.getGoodsname()+"】,批号【"+saQuality.getLotno()+"】";
									// In this branch only the stamped copy is queued for printing,
									// not the downloaded original.
									scale(filePath, destPath, pressText);
									File tempFile = new File(destPath);
									if(tempFile != null && tempFile.isFile()){
										absolutePathList.add(destPath);
									}
								}
								if(ObjectHelper.isNULL(absolutePathList) ||absolutePathList.size()==0){
									String message = "质检单添加水印失败，请联系管理员";
									saQuality.setEot_message(message);
									saQuality.setEot_result(-1);
									continue;
								}
								needSaQualityList.add(saQuality);
							}
							else {
								// The server's message is treated as a key and resolved through
								// getMessage before it is shown.
								String message=(String) respCourier.getParamMap().get("message");
				                MessageDialog dialog = new MessageDialog(getMessage("Warm_prompt"),getMessage(message));
				                dialog.showDialog();
							}
						}
				}
				catch (Exception e){
					// An exception for one record is logged, and the loop goes on with the next
					// record.
					e.printStackTrace();
				}
			}
		}
		// All files print in one call after the loop; only the records that produced print paths
		// are sent with "printfile".
		printFile(absolutePathList, null);
		this.sendToServer("printfile", needSaQualityList);
		 
	 }

	// These protected wrappers expose the superclass print, list and download operations, and the
	// "showpic" request, under separate names.
	protected boolean myPrintFile(List fileNames) {
		return super.printFile(fileNames,null);
	}

	protected List myGtFileList(String filefolder) {
		return super.getFileList(filefolder);
	}

	protected List<File> myDownloadFiles(List files, String dstFolder) {
		return super.downloadFiles(files, dstFolder);
	}
	
	protected Courier getWmspic(List selectlist) {
			Courier respCourier = this.sendToServerSilent("showpic", selectlist, null);
			return respCourier;
	}
	private void autoPrint() {

		try {

			// Only one ProcessFrame is created per form instance.
			if (prcess != null) {
				return;
			}
			prcess = new ProcessFrame(this);

		} catch (Exception e) {

			e.printStackTrace();

		}

	}
	
	 
	@Override
	public  boolean isMybatisQuery() {
		return true;
	}

	/** 添加水印

     * 在原图上方加出文字区域，然后生成图片

     * filePath 原图位置

     * result 图片和水印生成图片位置

     * re  水印所显示的文字

     */

	public static void scale(String filePath,String result,String re) {
		// The result image is the source image with a white text band added above it.
		try {
            BufferedImage src = ImageIO.read(new File(filePath));
            int width = src.getWidth(); 
            int height = src.getHeight();
            System.out.println(width);
            // Integer scaling gives 18 at width 757 and 36 at width 1514; any width below 43
            // yields font size 0.
            int fontsize=18*src.getWidth()/757;//根据图片的大小确定字体的大小，基数是图片的宽度为757时，字体是18
            // At font size 18 the band is 48 pixels high, and the two header lines sit on
            // baselines 23 and 46.
            int space =(fontsize+6)*2;
            height += space;	
            BufferedImage tag = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
            Graphics g = tag.getGraphics();
            Graphics2D g2d = (Graphics2D) g;
            g2d.setBackground(Color.WHITE);         
            // 背景色
            g2d.fillRect(0, 0, width, height);
            // 文字设置
            g2d.setColor(Color.BLACK);         
            g2d.setFont(new Font("宋体", Font.PLAIN, fontsize));
            // 逐行添加文字
            String[]strs=re.split("\n");
            for (int i = 0; i < strs.length; i++) {
            	// Each line starts one font size in from the left edge, and baselines are spaced
            	// font size plus 5 apart.
            	g2d.drawString(strs[i], fontsize, (fontsize+5)*(i+1));
			}
            // 原图
            g2d.drawImage(src, 0, space, null);
            //释放画布
            g2d.dispose();
            //输出到文件
            ImageIO.write(tag, "JPEG", new File(result));
        } catch (IOException e) {
            // IOException is only logged; callers then check whether the output file exists.
            e.printStackTrace();
        }
		

	}

		}
