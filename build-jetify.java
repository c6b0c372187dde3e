// Build step run by build-resources.sh: PagerSlidingTabStrip 1.0.1 (the served release) is compiled
// against the old support library's ViewPager, while the tree hands it AndroidX's. This rewrites the
// class names in the constant pools of the given class files from android/support/v4/view/ to
// androidx/viewpager/widget/ (ViewPager, its OnPageChangeListener and PagerAdapter live there).
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

public class Jetify {
    public static void main(String[] args) throws Exception {
        for (String name : args) {
            Path file = Path.of(name);
            DataInputStream in = new DataInputStream(Files.newInputStream(file));
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeInt(in.readInt()); // magic
            out.writeInt(in.readInt()); // minor and major version
            int count = in.readUnsignedShort();
            out.writeShort(count);
            for (int i = 1; i < count; i++) {
                int tag = in.readUnsignedByte();
                out.writeByte(tag);
                switch (tag) {
                    case 1: out.writeUTF(in.readUTF().replace("android/support/v4/view/", "androidx/viewpager/widget/")); break;
                    case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                    case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                    case 5: case 6: out.writeLong(in.readLong()); i++; break;
                    default: out.writeInt(in.readInt()); break; // 3, 4, 9, 10, 11, 12, 17, 18
                }
            }
            in.transferTo(out);
            in.close();
            out.flush();
            Files.write(file, bytes.toByteArray());
        }
    }
}
