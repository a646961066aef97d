// Runs the jetifier over one archive: its old support-library names become AndroidX ones.
// Usage (source-file mode): java -cp <jetifier jars> build/Jetify.java <in.aar> <out.aar>

import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) {
        Processor processor = Processor.Companion.createProcessor2(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, null);
        // args[0] is read and the converted archive goes to args[1]; fewer than two arguments
        // throws ArrayIndexOutOfBoundsException.
        processor.transform(Set.of(new FileMapping(new File(args[0]), new File(args[1]))), false);
    }
}
