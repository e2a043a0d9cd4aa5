package app.dialog;

import com.example.garderex.FileHelper;

import java.io.File;
import java.util.function.Predicate;

public final class ChatFileFilter implements Predicate{
    @Override
    public final boolean test(Object obj){
        return FileHelper.isMediaFile((File)obj);
    }
}
