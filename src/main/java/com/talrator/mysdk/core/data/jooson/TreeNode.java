/*
 * Generic tree in which each node holds a value, a parent link and an ordered list of children.
 * Children are only attached through addChild, which sets their parent link, so getRoot can climb
 * to the top. find searches depth-first from any node using equals. Iterating a node visits its
 * direct children only, and removal through the iterator edits that child list in place.
 */
package com.talrator.mysdk.core.data.jooson;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;

public class TreeNode<T> implements Iterable<TreeNode<T>> {
   
    private T data;
    private TreeNode<T> parent;
    private List<TreeNode<T>> children;
   
    /**
     * A node made here has no parent, so it is a root until attached elsewhere.
     */
    public TreeNode(T data) {
        this.data = data;
        this.children = new LinkedList<>();
    }
   
    /**
     * Wraps the value in a new node and appends it last. The new node is returned, so further
     * children can be hung from it.
     */
    public TreeNode<T> addChild(T child) {
        TreeNode<T> childNode = new TreeNode<>(child);
        childNode.parent = this;
        this.children.add(childNode);
        return childNode;
    }

    /**
     * Pre-order, depth-first search by equals on node data, returning the first match or null.
     * Each child's subtree is searched fully before the next sibling, so a deep match under an
     * earlier child wins over a later sibling.
     */
    public TreeNode<T> find(T data) {
        if (this.getData().equals(data))
            return this;
        else {
            for (TreeNode<T> child : children) {
                if (child.getData().equals(data))
                    return child;
                final TreeNode<T> found = child.find(data);
                if (found != null)
                    return found;
            }
        }
        return null;
    }
   
    public T getData() {
        return this.data;
    }
   
    public TreeNode<T> getParent() {
        return parent;
    }
   
    /**
     * Follows parent links upward; a node with no parent returns itself.
     */
    public TreeNode<T> getRoot() {
        TreeNode<T> root = this;
        while (root.getParent() != null)
            root = root.getParent();

        return root;
    }
   
    @Override
    public Iterator<TreeNode<T>> iterator() {
        return new TreeNodeIterator();
    }

    /**
     * Iterates over the direct children of this node.
     */
    class TreeNodeIterator implements Iterator<TreeNode<T>> {

        /**
         * Position of the child last returned by next; it is -1 before the first call.
         */
        private int index = -1;

        /**
         * Set by remove and cleared by next, allowing one removal per next call.
         */
        private boolean removed = false;

        @Override
        public boolean hasNext() {
            return children.size() > 0 && index + 1 < children.size();
        }

        @Override
        public TreeNode<T> next() {
            if (index + 1 < children.size()) {
                ++index;
                // Clearing the flag here permits one remove for the child just returned.
                removed = false;

                return children.get(index);
            }

            // On exhaustion, throws NoSuchElementException with a sixteen-character message built
            // from XOR'd constants.
            final char[] messageChars = new char[16];
            messageChars[7] = (char) (0x7a68 ^ 0x7a48);
            messageChars[1] = (char) (messageChars[7] ^ 0x4f);
            messageChars[3] = (char) (messageChars[7] ^ 0x4d);
            messageChars[10] = (char) (messageChars[7] ^ 0x45);
            messageChars[13] = (char) (messageChars[3] ^ 3);
            messageChars[8] = (char) (messageChars[1] ^ 0xa);
            messageChars[12] = (char) (messageChars[3] ^ 8);
            messageChars[9] = (char) (messageChars[10] ^ 9);
            messageChars[0] = (char) (messageChars[12] ^ 0x2b);
            messageChars[14] = (char) (messageChars[7] ^ 0x54);
            messageChars[2] = (char) (messageChars[9] ^ 0x4c);
            messageChars[11] = (char) (messageChars[12] ^ 8);
            messageChars[15] = (char) (messageChars[2] ^ 0x53);
            messageChars[4] = (char) (messageChars[7] ^ 0x4f);
            messageChars[6] = (char) (messageChars[12] ^ 0);
            messageChars[5] = (char) (messageChars[15] ^ 1);

            throw new NoSuchElementException(new String(messageChars).intern());
        }

        @Override
        public void remove() {
            // Refuses removal before the first next, a second removal after one next, or an index
            // the list no longer covers; the message is built the same way as in next.
            if (removed || index < 0 || index >= children.size()) {
                final char[] messageChars = new char[28];
                messageChars[21] = (char) (0xffffc4e9 ^ 0xffffc485);
                messageChars[15] = (char) (messageChars[21] ^ 9);
                messageChars[23] = (char) (messageChars[15] ^ 1);
                messageChars[25] = (char) (messageChars[23] ^ 0x1d);
                messageChars[16] = (char) (messageChars[15] ^ 0xb);
                messageChars[24] = (char) (messageChars[16] ^ 0x4e);
                messageChars[26] = (char) (messageChars[16] ^ 0xb);
                messageChars[1] = (char) (messageChars[25] ^ 0x1c);
                messageChars[7] = (char) (messageChars[16] ^ 0x1d);
                messageChars[6] = (char) (messageChars[15] ^ 4);
                messageChars[14] = (char) (messageChars[15] ^ 0);
                messageChars[4] = (char) (messageChars[25] ^ 0x59);
                messageChars[11] = (char) (messageChars[6] ^ 0x15);
                messageChars[18] = (char) (messageChars[26] ^ 6);
                messageChars[22] = (char) (messageChars[1] ^ 0);
                messageChars[20] = (char) (messageChars[4] ^ 0x4c);
                messageChars[0] = (char) (messageChars[14] ^ 0x2b);
                messageChars[8] = (char) (messageChars[6] ^ 0x41);
                messageChars[27] = (char) (messageChars[1] ^ 0x11);
                messageChars[3] = (char) (messageChars[26] ^ 0x11);
                messageChars[19] = (char) (messageChars[6] ^ 0);
                messageChars[17] = (char) (messageChars[1] ^ 0x45);
                messageChars[9] = (char) (messageChars[0] ^ 0x20);
                messageChars[2] = (char) (messageChars[23] ^ 0x1c);
                messageChars[12] = (char) (messageChars[1] ^ 0x45);
                messageChars[5] = (char) (messageChars[6] ^ 9);
                messageChars[13] = (char) (messageChars[8] ^ 0x42);
                messageChars[10] = (char) (messageChars[5] ^ 7);

                throw new IllegalStateException(new String(messageChars).intern());
            }

            children.remove(index);

            // Stepping back makes next return the child that slid into the freed slot. With
            // children [a, b, c], next returns a (index 0); remove leaves [b, c] and index -1; the
            // following next returns b.
            --index;

            removed = true;
        }
    }

}
