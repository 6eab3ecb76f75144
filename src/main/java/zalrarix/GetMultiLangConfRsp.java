/*
 * Returns multi-language templates as a JCE map from String keys to MultiLangTemplate values on
 * tag 0. The map is decoded against a static sample map and written only when the field is
 * non-null.
 */
package zalrarix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.MultiLangTemplate;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetMultiLangConfRsp
  extends JceStruct
{
  public static Map<String, MultiLangTemplate> cache_multiLangTemplate;
  
  static {
    // The "" key with one empty template is a type sample: the decoder takes its key and value
    // types from this single entry.
    cache_multiLangTemplate = new HashMap();
    MultiLangTemplate template = new MultiLangTemplate();
    cache_multiLangTemplate.put("", template);
  }
  
  private static final long serialVersionUID = 0L;
  
  @Nullable
  public Map<String, MultiLangTemplate> multiLangTemplate = null;
  
  public GetMultiLangConfRsp() {}
  
  public GetMultiLangConfRsp(Map<String, MultiLangTemplate> multiLangTemplate) {
    this.multiLangTemplate = multiLangTemplate;
  }
  
  @Override
  public void readFrom(JceInputStream input) {
    this.multiLangTemplate = ((Map)input.read(cache_multiLangTemplate, 0, false));
  }
  
  @Override
  public void writeTo(JceOutputStream output) {
    Map<String, MultiLangTemplate> multiLangTemplate = this.multiLangTemplate;
    if (multiLangTemplate != null) {
      output.write(multiLangTemplate, 0);
    }
  }
}
