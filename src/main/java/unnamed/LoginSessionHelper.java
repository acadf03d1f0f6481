/*
 * Resets local login state in one call. It deletes stored cookies, marks the application as logged
 * out with no login bean, and empties the "dlmessage" preferences. It finishes by calling
 * PreferenceRepository.loginOut().
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.overtime.data.PreferenceRepository;
import com.example.overtime.tools.MyApplication;
import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

public class LoginSessionHelper {


  //清空本地cookie及登录信息
  public static void clear(){
    // The persistor is backed by the application's shared preferences, so clear() on this new jar
    // removes the saved cookies from storage, not only from its own cache.
    ClearableCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(MyApplication.getApplication()));
    cookieJar.clear();
    MyApplication.getApplication().setIslogin(false);
    MyApplication.getApplication().setDenluBean(null);
    SharedPreferences dlmessagesp=MyApplication.getApplication().getSharedPreferences("dlmessage", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor=dlmessagesp.edit();
    editor.clear();
    // commit() writes synchronously, so the emptied preferences are stored before loginOut runs.
    editor.commit();
    PreferenceRepository.INSTANCE.loginOut();

  }
}
